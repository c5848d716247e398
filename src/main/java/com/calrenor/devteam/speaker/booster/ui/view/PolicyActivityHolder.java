/*
 * Keeps a MagicPolicyActivity as a PolicyListener; it declares no methods of its own, so it only
 * holds the reference.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import magic.mobile.tech.MagicPolicyActivity;

public class PolicyActivityHolder implements PolicyListener {
    public final MagicPolicyActivity activity;

    public PolicyActivityHolder(MagicPolicyActivity magicPolicyActivity) {
        this.activity = magicPolicyActivity;
    }
}
