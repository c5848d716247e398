/*
 * Describes a type by its elements, its Class and an enclosing Metadata.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface Metadata {
    MetadataElement[] getElements();

    Class<?> getType();

    Metadata getEnclosing();
}
