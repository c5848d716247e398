/*
 * Draws the marquee border view into a 400×800 bitmap with native graphics and checks pixels. One
 * test checks a water-drop outline in the group's sweep colours. The other checks a punch-hole
 * shape, and an icon stamped along the line with gaps.
 */
package com.base.edgelightinglibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarqueeCircleWithShapeViewTest {
    /**
     * Size used for both layout and drawing.
     */
    private static final int W = 400;
    private static final int H = 800;

    /**
     * Draws onto a new bitmap that starts transparent, so alpha 0 marks pixels the view left
     * untouched.
     */
    private Bitmap draw(MarqueeCircleWithShapeView view) {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void groupAndWaterDropDrawOutlineInGroupColours() {
        ColorGroup group = new ColorGroup(0L, "", 1, Color.RED + "|" + Color.BLUE, "icon_border_style_default_1");
        MarqueeCircleWithShapeView view = new MarqueeCircleWithShapeView(RuntimeEnvironment.getApplication());
        ColorChangeEvent.ColorChangeAction action = new ColorChangeEvent.ColorChangeAction();
        action.borderColors = group.getColors();
        action.screenShape = ColorChangeEvent.ScreenShape.WaterDrop;
        action.borderWidth = 10f;
        action.heightWaterDropAndNotch = 60f;
        view.setMarqueeCircleViewConfiguration(action);
        // Laid out to W×H so the paths are built for that size before they are inspected.
        view.layout(0, 0, W, H);

        RectF bounds = new RectF();
        view.pathLine.computeBounds(bounds, true);
        // The stroke centre is inset by half the 10 px width on each side, so the line spans 400 −
        // 10 = 390.
        assertEquals(W - 10f, bounds.width(), 1f);
        // The water drop has no hole path.
        assertTrue(view.pathHole.isEmpty());

        Bitmap bitmap = draw(view);
        // the sweep starts at 3 o'clock with the first colour and is half-way (second colour) at 9
        int right = bitmap.getPixel(W - 5, H / 2);
        int left = bitmap.getPixel(5, H / 2);
        assertTrue(Integer.toHexString(right), Color.red(right) > 200 && Color.blue(right) < 60);
        assertTrue(Integer.toHexString(left), Color.blue(left) > 200 && Color.red(left) < 60);
        // The middle of the screen stays transparent: only the border is drawn.
        assertEquals(0, Color.alpha(bitmap.getPixel(W / 2, H / 2)));
        // the water drop takes the top edge down at the centre
        assertEquals(0, Color.alpha(bitmap.getPixel(W / 2, 5)));
        assertTrue(Color.alpha(bitmap.getPixel(W / 2, 5 + 60)) > 0);
    }

    @Test
    public void holeShapesDrawAPunchHoleAndShapeIconStampsTheLine() {
        MarqueeCircleWithShapeView view = new MarqueeCircleWithShapeView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, W, H);
        // A hole shape fills pathHole.
        view.setScreenShape(ColorChangeEvent.ScreenShape.HoleCircle);
        assertFalse(view.pathHole.isEmpty());
        // Half the stroke plus half the hole height below the top lands inside the hole.
        assertTrue(Color.alpha(draw(view).getPixel(W / 2, (int) (view.getBorderWidth() / 2 + view.getHoleHeight() / 2))) > 0);

        Bitmap dot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.WHITE);
        view.setShapeIcon(dot);
        // Default shape gives a straight left edge to count along.
        view.setScreenShape(ColorChangeEvent.ScreenShape.Default);
        Bitmap stamped = draw(view);
        int drawn = 0;
        for (int y = 0; y < H; y++) {
            // Column x = 2 lies inside the left stroke; painted pixels down it are counted.
            if (Color.alpha(stamped.getPixel(2, y)) > 0) drawn++;
        }
        // stamps with gaps between them: part of the left edge is coloured, part is not
        assertTrue(String.valueOf(drawn), drawn > H / 10 && drawn < H * 9 / 10);
    }
}
