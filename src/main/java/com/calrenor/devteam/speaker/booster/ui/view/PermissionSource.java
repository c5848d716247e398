package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Something that hands values to a consumer once subscribed: a trigger, a merge of sources, or a
 * permission request whose results arrive later.
 */
public interface PermissionSource {
    void subscribe(ThrowingConsumer<Object> consumer);
}
