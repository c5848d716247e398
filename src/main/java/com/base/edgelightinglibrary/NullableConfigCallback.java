/*
 * Callback adapter that forwards a ColorGroup to a wrapped callback. When the value is null, it
 * substitutes the default group from ColorGroupDefaults, so this path never hands null to the
 * wrapped callback.
 */
package com.base.edgelightinglibrary;

import com.calrenor.devteam.speaker.booster.ui.view.Callback;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.LambdaBase;
import kotlin.Unit;

public final class NullableConfigCallback extends LambdaBase implements Callback {
	public final Callback<ColorGroup, Unit> callback;

	@Override
	public final Object invoke(Object value) {
		ColorGroup group = (ColorGroup) value;
		ColorGroup result;
		// Falls back to the default color group when none is given
		if (group == null) {
			result = EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.INSTANCE.defaultColorGroup();
		} else {
			result = group;
		}

		this.callback.invoke(result);
		return Unit.INSTANCE;
	}

	public NullableConfigCallback(Callback<? super ColorGroup, Unit> callback) {
		super(1);
		// The unchecked cast drops the wildcard, so invoke can pass the resolved group straight
		// through.
		this.callback = (Callback<ColorGroup, Unit>) callback;
	}
}
