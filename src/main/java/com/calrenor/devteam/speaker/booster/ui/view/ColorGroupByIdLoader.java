/*
 * Background task that looks up one color group by the stored id and emits it, or emits an error
 * when the DAO finds no row.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ColorGroupByIdLoader extends LambdaBase implements Callback {
    public final long id;
    public Object invoke(Object input) {
        Callback2 emitter = (Callback2) input;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ColorGroupDao colorDao = ColorGroupRepository.colorDao;
        if (colorDao != null) {
            ColorGroup colorGroup = colorDao.select(id);
            if (colorGroup != null) {
                emitter.onSuccess(colorGroup);
            } else {
                // A missing row becomes an error, not a null success; for id 7 the message ends
                // with "Id = 7".
                emitter.onError(new Throwable("Not Find EdgeLightingColorGroup With Id = " + id));
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("colorDao");
            throw null;
        }
    }
    public ColorGroupByIdLoader(long id) {
        super(1);
        this.id = id;
    }
}
