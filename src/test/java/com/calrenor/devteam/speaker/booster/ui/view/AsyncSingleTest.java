package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The repositories' single: the work runs on a background thread, the answer comes on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class AsyncSingleTest {

    private final List<Object> delivered = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();

    /** Wired as EqPresetRepository.runAsync and ColorGroupRepository.subscribeWith wire it. */
    private void run(Function1<Callback2<Object>, Unit> work) {
        CreateSingle<Object> single = new CreateSingle<>(new ActionOnSubscribe<>(work));
        Function1<Object, Unit> onSuccess = value -> record(value);
        Function1<Throwable, Unit> onError = error -> record(error);
        ResultObserver<Object> resultObserver = new ResultObserver<>(
                new CallbackObserver<>(onSuccess, null, onError), MainSchedulers.MAIN_THREAD);
        SingleSubscriber<Object> subscriber = new SingleSubscriber<>(resultObserver, single);
        resultObserver.onSubscribe(subscriber);
        DisposableHelper.replace(subscriber.disposables, IoSchedulers.IO.scheduleDirect(subscriber));
        long end = System.currentTimeMillis() + 5000;
        while (delivered.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    private Unit record(Object value) {
        delivered.add(value);
        threads.add(Thread.currentThread());
        return Unit.INSTANCE;
    }

    @Test
    public void workRunsInTheBackgroundAndItsValueArrivesOnTheMainThread() {
        Thread[] worker = new Thread[1];
        run(emitter -> {
            worker[0] = Thread.currentThread();
            emitter.onSuccess("preset");
            return Unit.INSTANCE;
        });
        assertNotSame(Looper.getMainLooper().getThread(), worker[0]);
        assertEquals(List.of("preset"), delivered);
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void aFailingTaskReachesTheErrorCallbackOnTheMainThread() {
        IllegalStateException failure = new IllegalStateException("eqDao");
        run(emitter -> {
            throw failure;
        });
        assertEquals(1, delivered.size());
        assertSame(failure, delivered.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
