/*
 * Gives each thread its own SimpleDateFormat with a numeric zone offset, because SimpleDateFormat
 * keeps mutable parsing state.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.text.SimpleDateFormat;

public final class IsoDateFormatHolder extends ThreadLocal<SimpleDateFormat> {
    @Override
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
    }
}
