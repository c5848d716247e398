/*
 * Receives a ColorGroup, then runs a ShapeIconBinder on the IO scheduler and delivers its outcome
 * on the main-thread scheduler. Success goes straight to the stored ColorChangeAction callback;
 * errors go to a ColorChangeObserver built from that same callback and the shape configuration.
 * invoke returns as soon as the work is scheduled, not when it finishes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MarqueeShapeLoader extends LambdaBase implements Callback {
    public final Callback<ColorChangeEvent.ColorChangeAction, Unit> callback;
    @Override
    public Object invoke(Object colorGroup) {
        Intrinsics.checkNotNullParameter((ColorGroup)colorGroup, "colorGroup");
        // One configuration object is shared by the binder task and the error observer, so both
        // work on the same instance across the two threads.
        MarqueeCircleWithShapeView.ShapeIconConfiguration mConfig = new MarqueeCircleWithShapeView.ShapeIconConfiguration();
        ShapeIconBinder binder = new ShapeIconBinder(mConfig, (ColorGroup) colorGroup);
        Callback<ColorChangeEvent.ColorChangeAction, Unit> resultCallback = this.callback;
        ColorChangeObserver colorChangeObserver = new ColorChangeObserver(resultCallback, mConfig);
        ActionOnSubscribe source = new ActionOnSubscribe(binder);
        CreateSingle single = new CreateSingle<>(source);
        Scheduler subscribeScheduler = IoSchedulers.IO;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Scheduler observeScheduler = MainSchedulers.MAIN_THREAD;
        Objects.requireNonNull(observeScheduler, "scheduler == null");
        CallbackObserver observer = new CallbackObserver(resultCallback, null, colorChangeObserver);
        try {
            ResultObserver observeOnObserver = new ResultObserver<>(observer, observeScheduler);
            try {
                SingleSubscriber subscribeOnObserver = new SingleSubscriber<>(observeOnObserver, single);
                // The downstream receives its handle before scheduleDirect, so the handle is in
                // place before the binder can emit.
                observeOnObserver.onSubscribe(subscribeOnObserver);
                Disposable disposable = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                // Keeps the scheduler's handle in the subscriber's disposables slot, replacing
                // whatever was there.
                DisposableHelper.replace(subscribeOnObserver.disposables, disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                AppUtils.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Setup failures other than NullPointerException pass through AppUtils.throwIfFatal,
            // then are rethrown wrapped as a NullPointerException with the original cause.
            AppUtils.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        return Unit.INSTANCE;
    }
    public MarqueeShapeLoader(Callback<? super ColorChangeEvent.ColorChangeAction, Unit> callback) {
        super(1);
        this.callback = (Callback<ColorChangeEvent.ColorChangeAction, Unit>)callback;
    }
}
