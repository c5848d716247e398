package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Hands out each of its sources in order (flatMap with identity then merges what they hand out).
 */
public class PermissionChain extends PermissionStep {
    public final PermissionSource[] sources;

    public PermissionChain(PermissionSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribe(ThrowingConsumer<Object> consumer) {
        for (PermissionSource source : sources) {
            emit(consumer, source);
        }
    }
}
