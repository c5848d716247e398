/*
 * Background task that emits every custom color group from ColorGroupRepository.colorDao as one
 * success; it holds no state, so one shared instance serves every call.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AllColorGroupsLoader extends LambdaBase implements Callback {
    public static final AllColorGroupsLoader instance;
    public Object invoke(Object input) {
        Callback2 emitter = (Callback2) input;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ColorGroupDao colorDao = ColorGroupRepository.colorDao;
        if (colorDao != null) {
            emitter.onSuccess(colorDao.selectAllCustom());
            return Unit.INSTANCE;
        }
        // Always throws when colorDao was never assigned, so the next line never runs.
        Intrinsics.throwUninitializedPropertyAccessException("colorDao");
        throw null;
    }
    static {
        instance = new AllColorGroupsLoader();
    }
    public AllColorGroupsLoader() {
        super(1);
    }
}
