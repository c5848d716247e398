package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * The fixed functions a permission chain is built with.
 */
public final class PermissionSchedulers {
    public static final PermissionStep.Mapper identity = new PermissionStep.Mapper() {
        @Override
        public PermissionSource apply(Object value) {
            return (PermissionSource) value;
        }
    };

    /**
     * An error nobody handles is rethrown.
     */
    public static final ThrowingConsumer<Throwable> errorConsumer = new ThrowingConsumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    };

    public static final MarkerInterface emptyAction = new MarkerInterface() {
    };

    public static final ThrowingConsumer<Object> emptyConsumer = new ThrowingConsumer<Object>() {
        @Override
        public void accept(Object value) {
        }
    };

    private PermissionSchedulers() {
    }
}
