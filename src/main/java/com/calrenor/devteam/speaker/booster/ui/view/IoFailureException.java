/*
 * Checked IOException subtype with no message or extra state of its own.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;

public final class IoFailureException extends IOException {
}
