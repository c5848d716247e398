package com.calrenor.devteam.speaker.booster.ui.view;

/** Marks a verifier that checks on the device, so verification runs on the default dispatcher. */
public interface LocalPurchaseVerifier {
}
