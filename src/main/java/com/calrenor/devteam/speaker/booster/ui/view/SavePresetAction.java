/*
 * Writes one preset through the DAO's presetAdapter inside a database transaction and reports the
 * adapter's returned count to the emitter given as the argument. It throws if
 * EqPresetRepository.eqDao has not been set.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SavePresetAction extends Lambda implements Function2 {
    public final EqParameterListPreset $preset;

    public SavePresetAction(EqParameterListPreset eqParameterListPreset) {
        super(1);
        this.$preset = eqParameterListPreset;
    }

    @Override
    public Object invoke(Object obj) {
        Callback2 callback2 = (Callback2) obj;
        Intrinsics.checkNotNullParameter(callback2, "emitter");
        EqDao dao = EqPresetRepository.eqDao;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eqDao");
            throw null;
        }
        EqParameterListPreset[] eqParameterListPresetArr = {this.$preset};
        EqDaoImpl daoImpl = (EqDaoImpl) dao;
        daoImpl.database.assertNotSuspendingTransaction();
        daoImpl.database.beginTransaction();
        int handleMultiple;
        try {
            handleMultiple = 0 + daoImpl.presetAdapter.handleMultiple(eqParameterListPresetArr);
            // Marking the transaction successful before endTransaction lets it commit. If
            // handleMultiple throws, this step is skipped and the finally block ends the
            // transaction without committing.
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
        // The count is sent only after the transaction has ended.
        callback2.onSuccess(Integer.valueOf(handleMultiple));
        return Unit.INSTANCE;
    }
}
