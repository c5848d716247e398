/*
 * A one-argument function that reads this device type's presets through the DAO. When there are
 * none, it inserts the list from initListCallBack and reads the table again. The result goes to
 * the emitter passed in as the argument.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The start-up load of the preset table (run off the main thread): an empty table first gets the
 * built-in presets; the list goes to the success callback.
 */
public final class EqListCallback extends Lambda implements Function2 {
    public final Function2 loader;
    public final DatabaseInitCallback initListCallBack;

    public EqListCallback(Function2 loader, DatabaseInitCallback initListCallBack) {
        super(1);
        this.loader = loader;
        this.initListCallBack = initListCallBack;
    }

    @Override
    public Object invoke(Object obj) {
        Callback2 emitter = (Callback2) obj;
        EqDao dao = EqPresetRepository.eqDao;
        List<EqParameterListPreset> presets = dao.getAll(EqConfig.isAndroidP);
        if (presets.isEmpty()) {
            dao.insert(initListCallBack.invoke());
            // The second read applies the same isAndroidP filter and id order, so only seeds made
            // for this equalizer type are emitted, each with its stored id.
            presets = dao.getAll(EqConfig.isAndroidP);
        }
        emitter.onSuccess(presets);
        return Unit.INSTANCE;
    }
}
