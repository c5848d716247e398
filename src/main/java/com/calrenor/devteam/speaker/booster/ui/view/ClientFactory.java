/*
 * Builds a TransportBackend from the context given to its single create method.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface ClientFactory {
    TransportBackend create(BackendCreationContext context);
}
