/*
 * Background task that emits the group colorDao's selectLatestCustom returns, or an error when
 * there is none; it is stateless, so the single static instance is shared.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DefaultColorLoader extends LambdaBase implements Callback {
    public static final DefaultColorLoader instance;
    @Override
    public Object invoke(Object input) {
        Callback2 emitter = (Callback2) input;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ColorGroupDao colorDao = ColorGroupRepository.colorDao;
        if (colorDao != null) {
            ColorGroup defaultColorGroup = colorDao.selectLatestCustom();
            if (defaultColorGroup != null) {
                emitter.onSuccess(defaultColorGroup);
            } else {
                // Reached when no custom group exists yet; the repository's error handler turns
                // this into a null result.
                emitter.onError(new Throwable("Not Find DefaultColor"));
            }
            return Unit.INSTANCE;
        } else {
            // Always throws when colorDao is unset; the throw below never executes.
            Intrinsics.throwUninitializedPropertyAccessException("colorDao");
            throw null;
        }
    }
    static {
        instance = new DefaultColorLoader();
    }
    public DefaultColorLoader() {
        super(1);
    }
}
