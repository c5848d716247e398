package com.calrenor.devteam.speaker.booster.ui.view;

/** A supplier, which provides a single, constant Object as an instance. */
public final class ConstantSupplier2 implements ValueProvider {
    public static final class SingletonHolder {
        public static final ConstantSupplier2 INSTANCE = new ConstantSupplier2();
    }

    @Override
    public Object get() {
        return EventStoreSettings.DEFAULT;
    }
}
