package com.base.edgelightinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings;
import com.base.edgelightinglibrary.EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MaxVolumeApp joins the build with "The program starts"
public class EdgeLightingInstanceTest {
    private final List<ConfigSnapshot> heard = new ArrayList<>();
    private int loads;
    private Application app;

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
        EdgeLightingInstance.playingVisibility = background -> ColorGroupSettings.INSTANCE.isEnabled()
                && (!background || ColorGroupSettings.INSTANCE.isOverlaySettingOn());
        EdgeLightingInstance.instance.init(null, callback -> {
            loads++;
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        ColorGroupSettings.INSTANCE.setEnabled(false);
        EdgeLightingInstance.configsChangeListeners.clear();
    }

    @Test
    public void settingReachesListenersUntilOwnerDiesAndSurvivesNewInstance() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        EdgeLightingInstance.instance.addConfigsChangeListener(owner, key -> {
            heard.add(key);
            return Unit.INSTANCE;
        });

        ColorGroupSettings.INSTANCE.set(ConfigSnapshot.BorderWidth, 12f);
        ColorGroupSettings.INSTANCE.setSelectedId(7L);
        assertEquals(Arrays.asList(ConfigSnapshot.BorderWidth, ConfigSnapshot.SelectedId), heard);
        ColorGroupSettings fresh = new ColorGroupSettings();
        assertEquals(12f, fresh.getWidth(), 0f);
        assertEquals(7L, fresh.getSelectedId());

        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        ColorGroupSettings.INSTANCE.set(ConfigSnapshot.BorderWidth, 3f);
        assertEquals(2, heard.size());
    }

    @Test
    public void lightGoesOverOtherAppsOnlyWithPermissionAndLeavesWhenDisabled() {
        WindowManager windowManager = (WindowManager) app.getSystemService(Application.WINDOW_SERVICE);
        MarqueeCircleWithShapeView view = EdgeLightingInstance.marqueeView;
        ColorGroupSettings.INSTANCE.setOverlayPermission(true);
        ShadowSettings.setCanDrawOverlays(false);
        ColorGroupSettings.INSTANCE.setEnabled(true);
        assertNull(view.getParent());
        assertEquals(0, loads);

        ShadowSettings.setCanDrawOverlays(true);
        EdgeLightingInstance.instance.refresh();
        assertEquals(1, shadowOf(windowManager).getViews().size());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // the configuration is loaded when the light appears
        assertEquals(1, loads);

        ColorGroupSettings.INSTANCE.setEnabled(false);
        assertEquals(0, shadowOf(windowManager).getViews().size());
    }
}
