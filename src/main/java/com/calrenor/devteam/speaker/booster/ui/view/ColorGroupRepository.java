/*
 * Runs color-group storage work off the caller: each load or save method wraps a task object and
 * passes it to the static subscribeWith, which wires up a single-result pipeline and returns
 * before the task finishes. The loaders and saver used here all read the static colorDao. Failures
 * reach callers differently: by-id and default loads report null, the list load reports an empty
 * list, and save passes on the raw Throwable.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ColorGroupRepository {
    /**
     * Must be assigned before any load or save runs; the loaders and saver throw when run while it
     * is null.
     */
    public static ColorGroupDao colorDao;
    public static final ColorGroupRepository instance = new ColorGroupRepository();

    // Runs the task in the background and delivers its result or error on the main thread
    public static void subscribeWith(ColorGroupRepository repository, Callback task, Callback onSuccess, Callback onError, Callback unusedCallback, int mask) {
        // Bit 2 drops onSuccess and bit 4 drops onError; every caller shown passes 8, keeping
        // both.
        Callback successCallback = (mask & 2) != 0 ? null : onSuccess;
        Callback errorCallback = (mask & 4) != 0 ? null : onError;
        ActionOnSubscribe source = new ActionOnSubscribe(task);
        CreateSingle single = new CreateSingle<>(source);
        Scheduler subscribeScheduler = IoSchedulers.IO;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Scheduler observeScheduler = MainSchedulers.MAIN_THREAD;
        Objects.requireNonNull(observeScheduler, "scheduler == null");
        CallbackObserver observer = new CallbackObserver(successCallback, null, errorCallback);
        try {
            ResultObserver observeOnObserver = new ResultObserver<>(observer, observeScheduler);
            try {
                SingleSubscriber subscribeOnObserver = new SingleSubscriber<>(observeOnObserver, single);
                // The downstream receives its handle before scheduling, so the handle is in place
                // before the task can emit.
                observeOnObserver.onSubscribe(subscribeOnObserver);
                Disposable disposable = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                DisposableHelper.replace(subscribeOnObserver.disposables, disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Other setup failures pass through AppUtils.throwIfFatal, then are rethrown as a
                // NullPointerException carrying the original cause.
                AppUtils.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            AppUtils.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

   public final void subscribeWith(Callback task, Callback onSuccess, Callback onError) {
      subscribeWith(this, task, onSuccess, onError, null, 8);
   }

   public final void loadEdgeLighting(Callback<? super ColorChangeEvent.ColorChangeAction, Unit> callBack) {
      Intrinsics.checkNotNullParameter(callBack, "callBack");
      // MarqueeShapeLoader takes a ColorGroup and later delivers a ColorChangeAction to callBack.
      EdgeLightingInstance.ColorGroupSettings.INSTANCE.requestColorGroup(new MarqueeShapeLoader(callBack));
   }

   public final void loadDefaultColor(Callback<? super ColorGroup, Unit> callBack) {
      Intrinsics.checkNotNullParameter(callBack, "callBack");
      // Loads the most recent custom group; a missing row or any other error reaches callBack as
      // null.
      subscribeWith(this, DefaultColorLoader.instance, callBack, new DefaultColorErrorCallback(callBack), null, 8);
   }

   public final void loadColorGroupById(long id, Callback<? super ColorGroup, Unit> callBack) {
      Intrinsics.checkNotNullParameter(callBack, "callBack");
      subscribeWith(this, new ColorGroupByIdLoader(id), callBack, new ColorGroupErrorCallback(callBack), null, 8);
   }

   public final void saveColorGroup(ColorGroup colorGroup, Callback<? super ColorGroup, Unit> callBack, Callback<? super Throwable, Unit> onError) {
      Intrinsics.checkNotNullParameter(colorGroup, "colorGroup");
      Intrinsics.checkNotNullParameter(callBack, "callBack");
      // Errors go to onError unchanged, for example "SaveOrUpdate Fail" when the upsert returns
      // null.
      subscribeWith(this, new ColorGroupSaver(colorGroup), callBack, onError, null, 8);
   }

   public final void loadColorGroups(Callback<? super List<ColorGroup>, Unit> callBack) {
      Intrinsics.checkNotNullParameter(callBack, "callBack");
      // Errors reach callBack as a fresh empty list rather than a Throwable.
      subscribeWith(this, AllColorGroupsLoader.instance, callBack, new EmptyListErrorCallback(callBack), null, 8);
   }
}
