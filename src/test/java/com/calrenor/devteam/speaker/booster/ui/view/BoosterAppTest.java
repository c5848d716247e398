package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The application base: the start-up tasks its subclass queues run once onCreate has finished. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BoosterAppTest.App.class) // a subclass queuing a task, as MaxVolumeApp does
public class BoosterAppTest {

    public static class App extends BoosterApp {
        boolean ranInsideOnCreate;
        boolean ran;

        @Override
        public void onCreate() {
            super.onCreate();
            initTasks.add(() -> ran = true);
            ranInsideOnCreate = ran;
        }
    }

    @Test
    public void queuedStartTasksRunAfterOnCreateAndTheAppIsReachable() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertFalse(app.ranInsideOnCreate);
        ShadowLooper.idleMainLooper();
        assertTrue(app.ran);
        assertSame(app, BoosterApp.context);
        assertSame(app, AppContext.INSTANCE);
    }
}
