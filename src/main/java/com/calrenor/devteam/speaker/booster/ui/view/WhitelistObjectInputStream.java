/*
 * Each class the stream meets is first resolved by the standard ObjectInputStream lookup and then
 * checked before it is returned, so objects of a rejected class are never built.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * ObjectInputStream that only resolves numbers, strings, booleans, arrays and the allowed classes.
 *
 * @property allowed white list of serializable classes
 */
public final class WhitelistObjectInputStream extends ObjectInputStream {

    /**
     * A null list turns the check off, so every class resolves.
     */
    private final List<Class<?>> allowed;

    public WhitelistObjectInputStream(InputStream inputStream, List<? extends Class<?>> allowed) throws IOException {
        super(inputStream);
        this.allowed = (List<Class<?>>) allowed;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> resolveClass(final ObjectStreamClass desc) throws ClassNotFoundException, IOException {
        // The class is loaded first, so an unknown name fails with ClassNotFoundException before
        // the list is consulted.
        final Class<?> clazz = super.resolveClass(desc);

        // Number subclasses pass through isAssignableFrom, while String and Boolean must match
        // exactly; arrays pass by type alone; anything else must be in the list.
        if ((allowed != null) && !Number.class.isAssignableFrom(clazz) &&
                !Intrinsics.areEqual(String.class, clazz) && !Intrinsics.areEqual(Boolean.class, clazz) &&
                !clazz.isArray() && !allowed.contains(clazz)) {
            throw new IOException("Deserialization is not allowed for " + desc.getName());
        }
        return clazz;
    }
}
