/*
 * Callback that, when invoked, tells the held ComponentActivity it is fully drawn via
 * reportFullyDrawn and returns null as a no-value Function0.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

    public final class FullyDrawnReporter implements Function0 {
        public final ComponentActivity activity;

        public FullyDrawnReporter(ComponentActivity componentActivity) {
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            this.activity.reportFullyDrawn();
            return null;
        }
    }
