package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LedViewTest {

    @Test
    public void levelLightsTheLowerPartAndIsClamped() {
        LedView led = new LedView(RuntimeEnvironment.getApplication(), null);
        led.layout(0, 0, 10, 270);
        // the pages scale a visualizer level by 51.85: 768 lights 15 of 27 LEDs
        led.setLevelNum(768 / 51.851852f);
        assertEquals(15, led.getLevelNum());
        Bitmap frame = Bitmap.createBitmap(10, 270, Bitmap.Config.ARGB_8888);
        led.draw(new Canvas(frame));
        assertNotEquals(frame.getPixel(5, 10), frame.getPixel(5, 260));

        led.setLevelNum(3000 / 51.851852f);
        assertEquals(27, led.getLevelNum());
        led.setLevelNum(-1);
        assertEquals(0, led.getLevelNum());
    }
}
