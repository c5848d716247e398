/*
 * Success callback for preset loads. It passes the preset to the wrapped callback when the result
 * is an EqParameterListPreset, and null for anything else, such as the plain Object that
 * LoadPresetAction sends when no row matches.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SuccessCallbackAdapter extends Lambda implements Function2 {
    public final Function2<EqParameterListPreset, Unit> $callback;

    public SuccessCallbackAdapter(Function2<? super EqParameterListPreset, Unit> function2) {
        super(1);
        this.$callback = (Function2<EqParameterListPreset, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        Function2<EqParameterListPreset, Unit> function2 = this.$callback;
        if (!(obj instanceof EqParameterListPreset)) {
            obj = null;
        }
        function2.invoke((EqParameterListPreset) obj);
        return Unit.INSTANCE;
    }
}
