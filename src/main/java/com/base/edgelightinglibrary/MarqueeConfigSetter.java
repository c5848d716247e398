/*
 * Singleton callback that applies each ColorChangeAction it receives to the shared
 * EdgeLightingInstance.marqueeView and returns Unit.
 */
package com.base.edgelightinglibrary;

import com.calrenor.devteam.speaker.booster.ui.view.Callback;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.LambdaBase;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import kotlin.Unit;

public final class MarqueeConfigSetter extends LambdaBase implements Callback {
	public static final MarqueeConfigSetter INSTANCE = new MarqueeConfigSetter();

	@Override
	public final Object invoke(Object value) {
		// The cast throws ClassCastException for any other argument type, and the null check
		// rejects a null action before the view is touched.
		ColorChangeEvent.ColorChangeAction action = (ColorChangeEvent.ColorChangeAction) value;
		Intrinsics.checkNotNullParameter(action, "it");
		EdgeLightingInstance.marqueeView.setMarqueeCircleViewConfiguration(action);
		return Unit.INSTANCE;
	}

	public MarqueeConfigSetter() {
		super(1);
	}
}
