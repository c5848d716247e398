/*
 * Robolectric lifecycle plugin that runs before each test's application state is set up. From the
 * second test on, it waits for the app's IO pool to go idle. It then resets shared statics to the
 * values a fresh process would have, using reflection for private fields. bindServices makes
 * bindService calls for ExtraVolumeService hand back a real service's binder.
 */
package com.calrenor.devteam.speaker.booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.service.ExtraVolumeService;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import com.calrenor.devteam.speaker.booster.ui.view.IoSchedulers;
import com.util.vbeq.VBEQInstance;

import org.robolectric.Robolectric;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric creates MaxVolumeApp again for each test, in one JVM where a device would start a
 * new process: before each test, the statics that would not outlive the process go back to a new
 * process's values. Registered in META-INF/services.
 */
public class AppRestart implements TestEnvironmentLifecyclePlugin {
    /**
     * False only before the first test; the flag lasts for the whole JVM, across tests.
     */
    private static boolean started;

    @Override
    public void onSetupApplicationState() {
        if (!started) { // the first time, nothing has run (and the main looper doesn't exist yet)
            started = true;
            return;
        }
        // the ended test's IO work (e.g. seeding the edge themes through the static DAO) ends first,
        // as it would with its process; else it writes into the next test's database
        java.util.concurrent.ThreadPoolExecutor io = (java.util.concurrent.ThreadPoolExecutor) get(IoSchedulers.class, "POOL");
        try {
            // Polls every 10 ms for up to 500 tries, about 5 s; if work is still active after
            // that, setup goes on anyway.
            for (int i = 0; i < 500 && io.getActiveCount() > 0; i++) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            // An interrupt fails setup rather than continuing with work still running.
            throw new IllegalStateException(e);
        }
        // A fresh process's defaults: billing not initialised, EQ off with no handler, levels 0
        // and no preset.
        BillingPayManagerProxy.Holder.instance.initialized = false;
        VBEQInstance.handler = null;
        VBEQInstance.enabled = false;
        VBEQInstance.bassLevel = 0;
        VBEQInstance.virtualizerLevel = 0;
        VBEQInstance.parameterPreset = null;
        // private statics: the activity in front and the window showing the edge light
        set(EdgeLightingInstance.class, "resumedActivity", null);
        set(EdgeLightingInstance.class, "shownIn", null);
        // cleared by a message that the ended test's looper dropped
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Finds a declared field, private ones included, and opens access to it; all uses here are
     * static fields.
     */
    private static java.lang.reflect.Field field(Class<?> type, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(Class<?> type, String name) {
        try {
            // Null target because the field is static.
            return field(type, name).get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails setup at once.
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            field(type, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As Android would, binding the boost service reaches the service itself. */
    public static void bindServices(Application app) {
        // A created service, so onBind returns its real binder.
        ExtraVolumeService service = Robolectric.buildService(ExtraVolumeService.class).create().get();
        // Any bind to that component now receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExtraVolumeService.class), service.onBind(null));
    }
}
