/*
 * Robolectric tests of the edge-light singleton. They check that settings changes reach
 * lifecycle-bound listeners and persist, and that the overlay view is attached only when the light
 * is enabled and drawing over other apps is allowed. They also check that a shown light takes the
 * selected stored colour group and screen shape. setUp installs a new marquee view, a visibility
 * rule and a loader that only counts its calls. tearDown switches the light off and drops
 * listeners, because the singleton's statics carry over from one test to the next.
 */
package com.base.edgelightinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.room.Room;

import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot;
import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.calrenor.devteam.speaker.booster.Waits;
import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRepository;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingInstanceTest {
    /**
     * Keys delivered to the listener, in the order they arrived.
     */
    private final List<ConfigSnapshot> heard = new ArrayList<>();
    /**
     * Calls to the loader passed to init; it stays 0 until the view is actually attached.
     */
    private int loads;
    private Application app;

    /**
     * Minimal lifecycle owner whose state the test moves by hand, so the listener's end at
     * DESTROYED can be driven directly.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EdgeLightingInstance.marqueeView = new MarqueeCircleWithShapeView(app);
        // Visible when enabled, and in the background only if the overlay setting is also on. For
        // example, background=true with enabled=true and overlay off gives false.
        EdgeLightingInstance.playingVisibility = background -> ColorGroupSettings.INSTANCE.isEnabled()
                && (!background || ColorGroupSettings.INSTANCE.isOverlaySettingOn());
        // The loader ignores its callback and returns Unit, so no configuration is really read in
        // these tests.
        EdgeLightingInstance.instance.init(null, callback -> {
            loads++;
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        // Resets the shared singleton so the next test starts with the light off and without this
        // test's listeners.
        ColorGroupSettings.INSTANCE.setEnabled(false);
        EdgeLightingInstance.configsChangeListeners.clear();
    }

    @Test
    public void settingReachesListenersUntilOwnerDiesAndSurvivesNewInstance() {
        Owner owner = new Owner();
        // RESUMED so the lifecycle-bound listener is active when the settings change.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        EdgeLightingInstance.instance.addConfigsChangeListener(owner, key -> {
            heard.add(key);
            return Unit.INSTANCE;
        });

        ColorGroupSettings.INSTANCE.set(ConfigSnapshot.BorderWidth, 12f);
        ColorGroupSettings.INSTANCE.setSelectedId(7L);
        // Each setter sends exactly one notification with its own key, in call order.
        assertEquals(Arrays.asList(ConfigSnapshot.BorderWidth, ConfigSnapshot.SelectedId), heard);
        // A separate settings object reads back 12 and 7, showing that the setters store the
        // values and do not only update the singleton's fields.
        ColorGroupSettings fresh = new ColorGroupSettings();
        assertEquals(12f, fresh.getWidth(), 0f);
        assertEquals(7L, fresh.getSelectedId());

        // After DESTROYED the listener is gone, so the later width change is not heard and the
        // count stays 2.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        ColorGroupSettings.INSTANCE.set(ConfigSnapshot.BorderWidth, 3f);
        assertEquals(2, heard.size());
    }

    @Test
    public void lightGoesOverOtherAppsOnlyWithPermissionAndLeavesWhenDisabled() {
        MarqueeCircleWithShapeView view = EdgeLightingInstance.marqueeView;
        ColorGroupSettings.INSTANCE.setOverlayPermission(true);
        // The app-level flag says yes but the system check says no, so enabling must not attach
        // the view.
        ShadowSettings.setCanDrawOverlays(false);
        ColorGroupSettings.INSTANCE.setEnabled(true);
        assertNull(view.getParent());
        // Nothing attached, so the loader was never called.
        assertEquals(0, loads);

        ShadowSettings.setCanDrawOverlays(true);
        // refresh makes the instance check again now that the system allows overlays.
        EdgeLightingInstance.instance.refresh();
        assertNotNull(view.getParent());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        // Attached as an application overlay that lets touches pass through to whatever lies
        // below.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // the configuration is loaded when the light appears
        assertEquals(1, loads);

        // Disabling takes the view out of its window again.
        ColorGroupSettings.INSTANCE.setEnabled(false);
        assertNull(view.getParent());
    }

    @Test
    public void shownLightTakesTheChosenStoredGroupAndTheBorderSettings() throws InterruptedException {
        // Real Room database with main-thread queries, so DAO calls return synchronously in the
        // test.
        EdgeLightingDataBase db = Room.databaseBuilder(app, EdgeLightingDataBase.class, "EdgeLightingColorGroup.db")
                .allowMainThreadQueries().build();
        // The repository reads through this static DAO, so the row stored below is what the
        // instance finds.
        ColorGroupRepository.colorDao = db.colorGroupDao();
        ColorGroup group = db.colorGroupDao().upsertGroup(new ColorGroup(0L, "", 0, "-65536|-256|-16776961", "icon_border_style_default_1"));
        // Re-initialised with the real listener so the configuration is actually loaded, unlike
        // the counting stub from setUp.
        EdgeLightingInstance.instance.init(null, EdgeLightingListener.INSTANCE);
        ColorGroupSettings.INSTANCE.setSelectedId(group.id);
        ColorGroupSettings.INSTANCE.set(ConfigSnapshot.ScreenShape, ColorChangeEvent.ScreenShape.Notch.value);
        ShadowSettings.setCanDrawOverlays(true);
        ColorGroupSettings.INSTANCE.setOverlayPermission(true);
        ColorGroupSettings.INSTANCE.setEnabled(true);

        MarqueeCircleWithShapeView view = EdgeLightingInstance.marqueeView;
        // Loading runs in the background. Once the shape has arrived the configuration has reached
        // the view, so the colours can be compared right after.
        Waits.await(() -> view.getScreenShape() == ColorChangeEvent.ScreenShape.Notch);
        assertArrayEquals(group.getColors(), view.getBorderColors());
        db.close();
    }
}
