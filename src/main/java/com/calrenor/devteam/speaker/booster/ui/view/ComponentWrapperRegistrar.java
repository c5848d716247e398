/*
 * Rebuilds the registrar's component list in its original order. Each component with a non-null
 * name is replaced by a copy whose factory is a ComponentFactoryWrapper holding that name and the
 * original component. Unnamed components pass through unchanged.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class ComponentWrapperRegistrar implements ComponentProcessor {
    @Override
    public List<ComponentDefinition<?>> createComponents(ComponentRegistrar registrar) {
        List<ComponentDefinition<?>> components = new ArrayList<>();
        for (ComponentDefinition<?> component : registrar.getComponents()) {
            String key = component.name;
            if (key != null) {
                // Every other field is copied unchanged, so only the factory differs.
                component = new ComponentDefinition<>(key, component.interfaces, component.type, component.depth, component.options, new ComponentFactoryWrapper(key, component), component.registrations);
            }
            components.add(component);
        }
        return components;
    }
}
