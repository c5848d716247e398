package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * A source that can be chained: flatMap turns each value into a source and passes on what that
 * source hands out. delayErrors and maxConcurrency are accepted for the callers' form only; values
 * are passed on as they come.
 */
public abstract class PermissionStep implements PermissionSource {

    public interface Mapper {
        PermissionSource apply(Object value) throws Exception;
    }

    public PermissionStep flatMap(final Mapper mapper, boolean delayErrors, int maxConcurrency) {
        final PermissionStep upstream = this;
        return new PermissionStep() {
            @Override
            public void subscribe(final ThrowingConsumer<Object> consumer) {
                upstream.subscribe(new ThrowingConsumer<Object>() {
                    @Override
                    public void accept(Object value) throws Exception {
                        mapper.apply(value).subscribe(consumer);
                    }
                });
            }
        };
    }

    public static void emit(ThrowingConsumer<Object> consumer, Object value) {
        try {
            consumer.accept(value);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
