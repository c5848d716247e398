/*
 * Saves, loads, updates and deletes equalizer presets through the static eqDao, which must be
 * assigned before any operation runs. Each public method wraps its database work in an action and
 * passes it to runAsync. runAsync schedules the work on the IO scheduler and routes the outcome to
 * success or error callbacks via the main-thread scheduler. For writes, a failure reaches the
 * caller as a count of 0.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EqPresetRepository {
    /**
     * SavePresetAction, LoadPresetAction and the update and delete lambdas all read this field
     * directly, so every operation fails while it is unset.
     */
    public static EqDao eqDao;
    public static final EqPresetRepository INSTANCE = new EqPresetRepository();

    // Runs actionDo off the caller's thread and delivers its result on the observe scheduler;
    // bits 2 and 4 of defaultsMask drop the success and error callbacks.
    public static void runAsync(EqPresetRepository repository, Function2 actionDo, Function2 onSuccess, Function2 onError, Function2 extraCallback, int defaultsMask) {
        // Every caller below passes mask 8, which clears neither bit, so both callbacks are kept;
        // a mask of 6 would drop both.
        Function2 successCallback = (defaultsMask & 2) != 0 ? null : onSuccess;
        Function2 errorCallback = (defaultsMask & 4) != 0 ? null : onError;
        Intrinsics.checkNotNullParameter(actionDo, "actionDo");
        ActionOnSubscribe onSubscribe = new ActionOnSubscribe(actionDo);
        CreateSingle single = new CreateSingle<>(onSubscribe);
        Scheduler scheduler = IoSchedulers.IO;
        Objects.requireNonNull(scheduler, "scheduler is null");
        Scheduler scheduler2 = MainSchedulers.MAIN_THREAD;
        Objects.requireNonNull(scheduler2, "scheduler == null");
        CallbackObserver callbackObserver = new CallbackObserver(successCallback, null, errorCallback);
        try {
            ResultObserver resultObserver = new ResultObserver<>(callbackObserver, scheduler2);
            try {
                SingleSubscriber subscriber = new SingleSubscriber<>(resultObserver, single);
                // The observer gets the subscriber before the work is scheduled. The scheduled
                // task's disposable is then stored in the subscriber, so disposing it also cancels
                // the queued work.
                resultObserver.onSubscribe(subscriber);
                Disposable disposable = scheduler.scheduleDirect(subscriber);
                DisposableHelper.replace(subscriber.disposables, disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                AppUtils.throwIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th2) {
            AppUtils.throwIfFatal(th2);
            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
            nullPointerException2.initCause(th2);
            throw nullPointerException2;
        }
    }

    public final void savePreset(EqParameterListPreset eqParameterListPreset, Function2<? super Integer, Unit> function2) {
        Intrinsics.checkNotNullParameter(eqParameterListPreset, "eqParameterListPreset");
        // The callback receives the count reported by SavePresetAction, or 0 through
        // InsertErrorHandler if the work throws.
        runAsync(this, new SavePresetAction(eqParameterListPreset), function2, new InsertErrorHandler(function2), null, 8);
    }

    public final void loadPreset(String str, int i, Function2<? super EqParameterListPreset, Unit> function2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(function2, "callback");
        // On success the callback receives the matching preset, or null when no row matched.
        runAsync(this, new LoadPresetAction(str, i), new SuccessCallbackAdapter(function2), new ErrorCallbackAdapter(function2), null, 8);
    }

    /** Saves a changed name or changed bands of a stored preset; the callback gets the row count. */
    public final void updatePreset(EqParameterListPreset preset, Function1 callback) {
        runCount(emitter -> eqDao.update(preset), callback);
    }

    public final void deletePreset(EqParameterListPreset preset, Function1 callback) {
        runCount(emitter -> eqDao.delete(preset), callback);
    }

    // The callback (may be null) gets the row count, 0 on failure.
    private void runCount(Function1<Object, Integer> action, Function1 callback) {
        // Adapts the one-argument callback to the type runAsync expects; a null callback stays
        // null, and InsertErrorHandler then skips the error report as well.
        Function2 onResult = callback == null ? null : (Function2) callback::invoke;
        runAsync(this, emitter -> {
            ((Callback2) emitter).onSuccess(action.invoke(emitter));
            return Unit.INSTANCE;
        }, onResult, new InsertErrorHandler(onResult), null, 8);
    }
}
