/*
 * A singleton one-argument function whose argument is the loaded preset list; it only ever changes
 * VBEQInstance.parameterPreset and returns Unit.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the preset list loaded at start: while the engine holds no stored preset (id 0), it
 * takes the table's row of that name, so that the preset list can select it.
 */
public final class EqListLoader extends Lambda implements Function2 {
    public static final EqListLoader INSTANCE = new EqListLoader();

    public EqListLoader() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EqParameterListPreset current = VBEQInstance.parameterPreset;
        // A null current preset, or one that already has a stored id, is left alone.
        if (current != null && current.getId() == 0) {
            // The loop does not stop at a match, so if several built-in rows share the name the
            // last one wins; user presets with that name are never chosen.
            for (EqParameterListPreset preset : (List<EqParameterListPreset>) obj) {
                if (preset.isBuiltInPreset() && preset.getName().equals(current.getName())) {
                    VBEQInstance.parameterPreset = preset;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
