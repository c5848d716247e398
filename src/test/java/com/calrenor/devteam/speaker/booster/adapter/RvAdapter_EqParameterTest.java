/*
 * Drives a real drag on the second band's bar of the equalizer list. A Room database holds one
 * Custom preset with ten zero bands, and the adapter loads it in the background. The test lays the
 * list out in an activity and drags the bar up by 5 dB. It then checks the two callbacks, the
 * preset's band gains and the shown label.
 */
package com.calrenor.devteam.speaker.booster.adapter;

import static com.calrenor.devteam.speaker.booster.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.calrenor.devteam.speaker.booster.ui.view.EqConfig;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetRepository;
import com.calrenor.devteam.speaker.booster.ui.view.EqSeekBar;
import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.db.EqParameterDataBase;
import com.util.vbeq.equalizer.parameter.EqParameterListPreset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Dragging a band's bar: moves report to changeCallback, the release to userChangeCallback. */
@RunWith(RobolectricTestRunner.class)
public class RvAdapter_EqParameterTest {
    /**
     * Assigned inside the test and closed in tearDown.
     */
    private EqParameterDataBase database;

    @After
    public void tearDown() {
        // Turns the shared EQ switch back off after the test has turned it on.
        VBEQInstance.enabled = false;
        database.close();
    }

    private static void touch(EqSeekBar bar, int action, float y) {
        // Centred horizontally at the given y, with downTime and metaState 0.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, bar.getWidth() / 2f, y, 0);
        bar.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragEditsTheCustomPreset() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        EqConfig.isAndroidP = true;
        VBEQInstance.enabled = true; // the bars take touches only while the EQ is on
        // Named after the package; its DAO goes into the repository's static field so the adapter
        // reads this data.
        database = Room.databaseBuilder(context, EqParameterDataBase.class, context.getPackageName()).allowMainThreadQueries().build();
        EqPresetRepository.eqDao = database.presetDao();
        database.presetDao().insert(Collections.singletonList(
                new EqParameterListPreset("Custom", EqConfig.createBands(new float[10]), 0, true)));

        RvAdapter_EqParameter adapter = new RvAdapter_EqParameter();
        // The adapter loads its current preset asynchronously, so wait until it is set.
        await(() -> adapter.currentPreset != null);
        EqParameterListPreset custom = adapter.currentPreset;
        // The only row, so its id is 1.
        assertEquals(1, custom.getId());
        List<Short> moves = new ArrayList<>();
        List<Short> releases = new ArrayList<>();
        // Moves and the release are recorded apart, to show they reach different callbacks.
        adapter.changeCallback = (parameter, value) -> moves.add(value);
        adapter.userChangeCallback = (parameter, value) -> releases.add(value);
        adapter.setData(custom.getData());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        // 800×400 px so the bars have a real size to map touches onto.
        activity.setContentView(list, new FrameLayout.LayoutParams(800, 400));
        // Lets the layout pass run so the view holders exist.
        ShadowLooper.idleMainLooper();

        // Position 1 is the second band; the checks below show it is 62 Hz, next to 31 Hz.
        RvAdapter_EqParameter.ViewHolder holder = (RvAdapter_EqParameter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        EqSeekBar bar = holder.eqSeekBar;
        Canvas frame = new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888));
        bar.draw(frame); // the frame after the bind, as on screen
        // The thumb's top at 0 dB, after the bound frame, is where the drag starts.
        float zeroDb = bar.thumbRect.top;
        touch(bar, MotionEvent.ACTION_DOWN, zeroDb);
        // Up by 5 dB: screen y decreases, so subtract 5 × pixelsPerDb.
        touch(bar, MotionEvent.ACTION_MOVE, zeroDb - 5 * bar.pixelsPerDb);
        // Drawn again between the move and the release, as a frame would be.
        bar.draw(frame);
        touch(bar, MotionEvent.ACTION_UP, zeroDb - 5 * bar.pixelsPerDb);

        assertTrue(moves.size() >= 1);
        // Exactly one release, carrying 5 as a short.
        assertEquals(Collections.singletonList((short) 5), releases);
        // Only the dragged 62 Hz band changed; its neighbour at 31 Hz stays 0.
        assertEquals(5f, custom.getParameterByFrequency(62f).getGain(), 0f);
        assertEquals(0f, custom.getParameterByFrequency(31f).getGain(), 0f);
        // Positive values are shown with a plus sign.
        assertEquals("+5", holder.tvEqCurrentValue.getText().toString());
    }
}
