package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

public abstract class ServiceContainer {

    /**
     * Register services in container.
     *
     * @param registration registration configuration block
     */
    public abstract void register(final ServiceRegistration registration);

    /**
     * Resolve required value using type `T` descriptor and inject given arguments.
     *
     * @param typeRef type reference holder
     * @param dependencies dependency requests to inject
     * @return returns a resolved type object
     */
    public abstract <T> ServiceRequest<T> resolve(final TypeRef<T> typeRef, final List<? extends ServiceRequest<?>> dependencies);

    /**
     * Resolve required value using type `T` descriptor and name.
     *
     * @param typeRef type reference holder
     * @param name name of registered definition
     * @return returns a resolved named type object
     */
    public abstract <T> NamedService<? extends T> resolveNamed(final TypeRef<? super T> typeRef, final String name);

    public abstract <T> ValueProvider<T> provideValue(final TypeRef<? super T> typeRef, final T value);
}
