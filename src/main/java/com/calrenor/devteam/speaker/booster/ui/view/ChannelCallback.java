/*
 * A Kotlin function of one ColorGroup. When it receives null, it calls
 * ColorGroupFactory.createDefaultThemes with the app; a non-null group changes nothing. It returns
 * Unit in both cases.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;

import kotlin.Unit;

/** At start: with no built-in theme in the table yet (null), the table is seeded with them. */
public final class ChannelCallback extends LambdaBase<Unit> implements Callback<ColorGroup, Unit> {
    public final MaxVolumeApp app;

    public ChannelCallback(MaxVolumeApp app) {
        super(1);
        this.app = app;
    }

    @Override
    public Unit invoke(ColorGroup group) {
        if (group == null) {
            ColorGroupFactory.createDefaultThemes(app, group);
        }
        return Unit.INSTANCE;
    }
}
