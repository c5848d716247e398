/*
 * Background task that upserts the stored color group through colorDao and emits the group the DAO
 * returns, or emits an error when the DAO returns null.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ColorGroupSaver extends LambdaBase implements Callback {
    public final ColorGroup colorGroup;
    public Object invoke(Object input) {
        Callback2 emitter = (Callback2) input;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ColorGroupDao colorDao = ColorGroupRepository.colorDao;
        if (colorDao != null) {
            // Success carries the object upsertGroup returns, not this.colorGroup.
            ColorGroup colorGroup = colorDao.upsertGroup(this.colorGroup);
            if (colorGroup != null) {
                emitter.onSuccess(colorGroup);
            } else {
                emitter.onError(new Throwable("SaveOrUpdate Fail"));
            }
            return Unit.INSTANCE;
        } else {
            // Always throws when colorDao is unset, so the next line never runs.
            Intrinsics.throwUninitializedPropertyAccessException("colorDao");
            throw null;
        }
    }
    public ColorGroupSaver(ColorGroup colorGroup) {
        super(1);
        this.colorGroup = colorGroup;
    }
}
