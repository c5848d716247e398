package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Maps any load failure to a null preset, so callers cannot tell an error from a missing row.
 */
public final class ErrorCallbackAdapter extends Lambda implements Function2 {
    public final Function2<EqParameterListPreset, Unit> $callback;

    public ErrorCallbackAdapter(Function2<? super EqParameterListPreset, Unit> function2) {
        super(1);
        this.$callback = (Function2<EqParameterListPreset, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.$callback.invoke((EqParameterListPreset) null);
        return Unit.INSTANCE;
    }
}
