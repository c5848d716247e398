/*
 * Walks the app's launch path under Robolectric. For each of two launches it resolves the launcher
 * intent, then repeatedly starts the named activity and saves a PNG if the activity set content.
 * It then taps the known buttons and follows whichever activity was started next, for up to six
 * screens. Screenshots are numbered across both launches.
 */
package com.calrenor.devteam.speaker.booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the app as Android does (MaxVolumeApp from the manifest,
 * then the LAUNCHER activity), lets the app's own handlers move it on, taps what a user taps
 * (the policy's Agree, the preview's Next), and saves a PNG of each screen reached in
 * target/screens, printing which activity each is. Then it launches the app a second time.
 * Run: mvn -q test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    /**
     * Output directory, relative to the working directory.
     */
    private final File dir = new File("target/screens");
    /**
     * Shared by both launches so files never overwrite: 01_…, 02_…, and so on.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        // Robolectric has no audio decoder: tell its player the sample's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        dir.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Bound before any launch so screens that bind the boost service get a connection.
        AppRestart.bindServices(app);
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("launch " + launch);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Ends a launch when no activity was started next, or after six screens, so a loop
            // between screens cannot run forever.
            for (int step = 0; intent != null && step < 6; step++) {
                intent = show(intent);
            }
        }
    }

    /** Starts the activity the intent names, saves its screen, and returns the next intent. */
    private Intent show(Intent intent) throws Exception {
        // The intent must name a component explicitly; otherwise getComponent is null here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // An empty content frame means the activity set no layout, as the policy screen does on
        // later runs.
        if (content.getChildCount() > 0) {
            // For example 01_MagicPolicyActivity.png for the first screen.
            File png = new File(dir, String.format("%02d_%s.png", ++shot, type.getSimpleName()));
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen: " + type.getName() + " -> " + png);
        } else {
            System.out.println("passed: " + type.getName() + " (no screen, went on at once)");
        }
        // Lets up to 3 s of delayed main-thread work run before tapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Taps only buttons present on this screen; missing ids are skipped.
        tap(activity, R.id.policy_agree);
        tap(activity, R.id.ll_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The activity this one started, or null, which ends the current launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view != null) {
            view.performClick();
        }
    }

    private static void save(View root, File png) throws Exception {
        // A decor view not laid out yet is given the display size first; otherwise the bitmap
        // would be 0×0 and createBitmap would throw.
        if (root.getWidth() == 0) {
            int w = root.getResources().getDisplayMetrics().widthPixels;
            int h = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100; PNG ignores it because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
