/*
 * Holds every look setting of the marquee and rebuilds its geometry from them. onSizeChanged and
 * each shape setter call updatePaths, which traces pathLine and pathHole, runs the two gap hooks,
 * then remakes the gradient and redraws. Attaching to a window starts a ValueAnimator that turns
 * the gradient's local matrix about the view's centre, and detaching cancels it.
 * setMarqueeCircleViewConfiguration applies a batch of changes and rebuilds once, while the single
 * setters rebuild on every call.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Base of the edge-light marquee. pathLine is the screen outline with its top and bottom corner
 * radii and, at the top centre, a water-drop or notch cut-out; pathHole is a punch hole (circle or
 * capsule). A sweep gradient of borderColors, turned by an animator at borderSpeed, colours them;
 * subclasses draw the paths.
 * The paths, gaps and gradient are built only from onSizeChanged and the setters, never from the
 * constructor, because a Kotlin subclass initialises its fields after this constructor.
 */
public class ColorChangeEvent extends View {

    /** The order is the one the settings store (value) and the border page switches on. */
    public enum ScreenShape {
        /**
         * value is the number that is stored, and of() maps it back.
         */
        Default(0), WaterDrop(1), HoleCircle(2), HoleCapsule(3), Notch(4);

        public final int value;

        ScreenShape(int value) {
            this.value = value;
        }

        /**
         * Searches values() in order; an unknown stored number, such as 7, gives Default instead
         * of throwing.
         */
        public static ScreenShape of(int value) {
            for (ScreenShape shape : values()) {
                if (shape.value == value) return shape;
            }
            return Default;
        }
    }

    /** A change of the marquee's look; a null field leaves that value as the view has it. */
    public static class ColorChangeAction {
        /**
         * An empty array counts as absent, just like null.
         */
        public int[] borderColors;
        public ScreenShape screenShape;
        public Float borderSpeed;
        public Float borderWidth;
        public Float screenTopRadius;
        public Float screenBottomRadius;
        public Float holeWidth;
        public Float holeHeight;
        public Float holeX;
        public Float holeY;
        public Float widthWaterDropAndNotch;
        public Float heightWaterDropAndNotch;
        public Float topRadiusWaterDropAndNotch;
        public Float bottomRadiusWaterDropAndNotch;
        public Float notchBottomWidth;
    }

    /**
     * A closed outline traced clockwise on screen, starting on the left edge where the top-left
     * corner begins.
     */
    public final Path pathLine = new Path();
    /**
     * Empty unless the shape is HoleCircle or HoleCapsule.
     */
    public final Path pathHole = new Path();
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float mWidth;
    public float mHeight;
    /**
     * Replaced whenever the colours or size change; the animator only changes its local matrix.
     */
    public SweepGradient sweepGradient;

    public int[] borderColors = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
    public ScreenShape screenShape = ScreenShape.Default;
    public float borderSpeed = 5f;
    public float borderWidth = 10f;
    public float screenTopRadius = 60f;
    public float screenBottomRadius = 60f;
    public float holeWidth = 90f;
    public float holeHeight = 40f;
    /** The hole's offset from its place at the top centre. */
    public float holeX;
    public float holeY;
    /**
     * The cut-out's width along the top edge; the next value is its depth below the stroke's
     * centre line.
     */
    public float widthWaterDropAndNotch = 120f;
    public float heightWaterDropAndNotch = 40f;
    public float topRadiusWaterDropAndNotch = 10f;
    public float bottomRadiusWaterDropAndNotch = 20f;
    public float notchBottomWidth = 90f;

    private final Matrix gradientMatrix = new Matrix();
    private final RectF arcRect = new RectF();
    /**
     * The last angle from the animator, kept so that a rebuilt gradient starts at the same angle
     * instead of jumping back to 0.
     */
    private float rotationDegrees;
    private ValueAnimator animator;

    /**
     * Sets up the stroke paint and a placeholder gradient centred at (0, 0), so the paint has a
     * shader before the first size is known; createSweepGradient replaces it once a size is known.
     */
    public ColorChangeEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(borderWidth);
        sweepGradient = new SweepGradient(0f, 0f, gradientColors(), null);
        mPaint.setShader(sweepGradient);
    }

    /** The colours closed into a ring, so the gradient has no seam at 0 degrees. */
    private int[] gradientColors() {
        int[] colors = borderColors;
        if (colors.length == 1) colors = new int[]{colors[0], colors[0]};
        int[] ring = new int[colors.length + 1];
        System.arraycopy(colors, 0, ring, 0, colors.length);
        ring[colors.length] = colors[0];
        return ring;
    }

    /**
     * Centres the sweep on the view and reapplies the current rotation, so a change of colour or
     * size keeps the animation's angle. Before the first layout the centre is (0, 0).
     */
    public SweepGradient createSweepGradient() {
        sweepGradient = new SweepGradient(mWidth / 2, mHeight / 2, gradientColors(), null);
        gradientMatrix.setRotate(rotationDegrees, mWidth / 2, mHeight / 2);
        sweepGradient.setLocalMatrix(gradientMatrix);
        mPaint.setShader(sweepGradient);
        return sweepGradient;
    }

    /**
     * An empty hook run by updatePaths after both paths are rebuilt and before the gradient; an
     * override sees the new pathHole.
     */
    public void updateHoleGap() {
    }

    /**
     * The same kind of hook for pathLine, run just before updateHoleGap.
     */
    public void updateLineGap() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        updatePaths();
    }

    /** Rebuilds both paths, their stamp gaps and the gradient for the current size and values. */
    public void updatePaths() {
        // Before layout the size is 0, so nothing is traced; setters called that early only store
        // their values.
        if (mWidth <= 0 || mHeight <= 0) return;
        // s is half the stroke width, so the stroke's outer edge lies on the view's edge instead
        // of half outside it; for example, width 10 insets the path by 5.
        float s = borderWidth / 2;
        float w = mWidth;
        float h = mHeight;
        float cx = w / 2;
        // Radii are capped so the two arcs on one edge cannot overlap. For example, view width
        // 100, stroke 10 and radius 60 give min(60, 50 - 5) = 45.
        float top = Math.min(screenTopRadius, w / 2 - s);
        float bottom = Math.min(screenBottomRadius, w / 2 - s);

        pathLine.reset();
        pathLine.moveTo(s, s + top);
        arcRect.set(s, s, s + 2 * top, s + 2 * top);
        // The top-left corner sweeps from 180 to 270 degrees and ends on the top edge at x = s +
        // top.
        pathLine.arcTo(arcRect, 180f, 90f);
        // The drop is traced left to right along the top edge: a quad flares into the dip, a cubic
        // forms the bowl, and a quad flares back out.
        if (screenShape == ScreenShape.WaterDrop) {
            float half = widthWaterDropAndNotch / 2;
            float flare = topRadiusWaterDropAndNotch;
            float depth = s + heightWaterDropAndNotch;
            // A cubic with both controls at depth + d/3 reaches depth at its middle
            float controlY = s + (depth - s) / 0.75f;
            // The inset pulls both cubic controls toward the centre and is capped at half the
            // width, so the controls never cross; a larger inset narrows the bowl.
            float inset = Math.min(bottomRadiusWaterDropAndNotch, half);
            // The top edge runs to a point flare px left of the drop, where the flare quad begins.
            pathLine.lineTo(cx - half - flare, s);
            pathLine.quadTo(cx - half, s, cx - half + flare / 2, s + flare / 2);
            pathLine.cubicTo(cx - half + inset, controlY, cx + half - inset, controlY, cx + half - flare / 2, s + flare / 2);
            pathLine.quadTo(cx + half, s, cx + half + flare, s);
        } else if (screenShape == ScreenShape.Notch) {
            // A trapezoid cut-out: the sides slope from the top width down to notchBottomWidth,
            // which is capped at the top width, and the bottom corners are rounded.
            float topHalf = widthWaterDropAndNotch / 2;
            float bottomHalf = Math.min(notchBottomWidth / 2, topHalf);
            float flare = topRadiusWaterDropAndNotch;
            // The corner radius is capped at half the notch height; for example, with height 40,
            // radius 20 stays 20 and radius 30 becomes 20.
            float radius = Math.min(bottomRadiusWaterDropAndNotch, heightWaterDropAndNotch / 2);
            float depth = s + heightWaterDropAndNotch;
            pathLine.lineTo(cx - topHalf - flare, s);
            // The notch's shoulders end flare below the top line, where the water drop's end
            // flare/2 below it.
            pathLine.quadTo(cx - topHalf, s, cx - topHalf + flare / 2, s + flare);
            pathLine.lineTo(cx - bottomHalf, depth - radius);
            pathLine.quadTo(cx - bottomHalf, depth, cx - bottomHalf + radius, depth);
            pathLine.lineTo(cx + bottomHalf - radius, depth);
            pathLine.quadTo(cx + bottomHalf, depth, cx + bottomHalf, depth - radius);
            pathLine.lineTo(cx + topHalf - flare / 2, s + flare);
            pathLine.quadTo(cx + topHalf, s, cx + topHalf + flare, s);
        }
        // The top-right, bottom-right and bottom-left corners follow, each a 90-degree sweep.
        // arcTo draws a straight line from the current point to each arc's start, and those lines
        // form the right, bottom and top edges.
        arcRect.set(w - s - 2 * top, s, w - s, s + 2 * top);
        pathLine.arcTo(arcRect, -90f, 90f);
        arcRect.set(w - s - 2 * bottom, h - s - 2 * bottom, w - s, h - s);
        pathLine.arcTo(arcRect, 0f, 90f);
        arcRect.set(s, h - s - 2 * bottom, s + 2 * bottom, h - s);
        pathLine.arcTo(arcRect, 90f, 90f);
        // Closing joins the end of the bottom-left arc back to the start point, which forms the
        // left edge.
        pathLine.close();

        pathHole.reset();
        if (screenShape == ScreenShape.HoleCircle) {
            // A circle of diameter holeHeight, centred holeHeight below the inset top and shifted
            // by holeX and holeY; holeWidth is not used for it. The defaults give a circle of
            // radius 20 centred at (cx, 45).
            pathHole.addCircle(cx + holeX, s + holeY + holeHeight, holeHeight / 2, Path.Direction.CW);
        } else if (screenShape == ScreenShape.HoleCapsule) {
            // A box holeWidth wide and holeHeight tall whose centre matches the circle's, with
            // corner radius holeHeight/2 for round ends. With the defaults it is 90 by 40 and
            // spans y 25 to 65.
            arcRect.set(cx + holeX - holeWidth / 2, s + holeY + holeHeight / 2, cx + holeX + holeWidth / 2, s + holeY + holeHeight * 1.5f);
            pathHole.addRoundRect(arcRect, holeHeight / 2, holeHeight / 2, Path.Direction.CW);
        }
        // The gap hooks run after both paths exist and before the gradient is rebuilt.
        updateLineGap();
        updateHoleGap();
        createSweepGradient();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rotation runs only while the view is attached; detaching cancels the animator, so no
        // frames run for a view that is off screen.
        startRotation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotation();
        super.onDetachedFromWindow();
    }

    /** One turn takes 12 s at speed 1 and 1.2 s at speed 10; speed 0 stands still. */
    private void startRotation() {
        // Cancelling first means repeated calls leave a single animator running.
        stopRotation();
        // The attachment check keeps a speed change on a detached view from starting an animator;
        // onAttachedToWindow starts it later.
        if (borderSpeed <= 0 || !isAttachedToWindow()) return;
        animator = ValueAnimator.ofFloat(0f, 360f);
        // Truncated to whole milliseconds: speed 3 gives 4000 ms and speed 0.5 gives 24000 ms.
        animator.setDuration((long) (12000 / borderSpeed));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame rotates the current gradient about the view's centre. sweepGradient is read
        // anew on every frame, so a gradient replaced by createSweepGradient is picked up.
        animator.addUpdateListener(animation -> {
            rotationDegrees = (float) animation.getAnimatedValue();
            gradientMatrix.setRotate(rotationDegrees, mWidth / 2, mHeight / 2);
            sweepGradient.setLocalMatrix(gradientMatrix);
            invalidate();
        });
        animator.start();
    }

    private void stopRotation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Applies only the non-null fields, then rebuilds. A width change reaches the paint at once.
     * Speed restarts the rotation only when it differs from the current speed, so pushing the same
     * action again keeps the animation's phase.
     */
    public void setMarqueeCircleViewConfiguration(ColorChangeAction action) {
        if (action.borderColors != null && action.borderColors.length > 0) borderColors = action.borderColors;
        if (action.screenShape != null) screenShape = action.screenShape;
        if (action.borderWidth != null) {
            borderWidth = action.borderWidth;
            mPaint.setStrokeWidth(borderWidth);
        }
        if (action.screenTopRadius != null) screenTopRadius = action.screenTopRadius;
        if (action.screenBottomRadius != null) screenBottomRadius = action.screenBottomRadius;
        if (action.holeWidth != null) holeWidth = action.holeWidth;
        if (action.holeHeight != null) holeHeight = action.holeHeight;
        if (action.holeX != null) holeX = action.holeX;
        if (action.holeY != null) holeY = action.holeY;
        if (action.widthWaterDropAndNotch != null) widthWaterDropAndNotch = action.widthWaterDropAndNotch;
        if (action.heightWaterDropAndNotch != null) heightWaterDropAndNotch = action.heightWaterDropAndNotch;
        if (action.topRadiusWaterDropAndNotch != null) topRadiusWaterDropAndNotch = action.topRadiusWaterDropAndNotch;
        if (action.bottomRadiusWaterDropAndNotch != null) bottomRadiusWaterDropAndNotch = action.bottomRadiusWaterDropAndNotch;
        if (action.notchBottomWidth != null) notchBottomWidth = action.notchBottomWidth;
        if (action.borderSpeed != null && action.borderSpeed != borderSpeed) setBorderSpeed(action.borderSpeed);
        updatePaths();
        // Rebuilds the gradient even before layout, when updatePaths returns early, so new colours
        // take effect anyway.
        createSweepGradient();
        invalidate();
    }

    public int[] getBorderColors() {
        return borderColors;
    }

    public void setBorderColors(int[] colors) {
        // Null or empty arrays are ignored. Only the gradient is rebuilt; the paths stay as they
        // are.
        if (colors == null || colors.length == 0) return;
        borderColors = colors;
        createSweepGradient();
        invalidate();
    }

    public ScreenShape getScreenShape() {
        return screenShape;
    }

    public void setScreenShape(ScreenShape shape) {
        // A null shape matches none of the branches in updatePaths, so the plain outline is drawn
        // with no hole.
        screenShape = shape;
        updatePaths();
    }

    public float getBorderSpeed() {
        return borderSpeed;
    }

    public void setBorderSpeed(float speed) {
        // Any value restarts the animator, even the current one, which resets the phase to 0
        // degrees; a value of 0 or less stops the rotation.
        borderSpeed = speed;
        startRotation();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float width) {
        // The stroke width sets the inset s, so the paths are rebuilt as well.
        borderWidth = width;
        mPaint.setStrokeWidth(width);
        updatePaths();
    }

    public float getScreenTopRadius() {
        return screenTopRadius;
    }

    public void setScreenTopRadius(float radius) {
        screenTopRadius = radius;
        updatePaths();
    }

    public float getScreenBottomRadius() {
        return screenBottomRadius;
    }

    public void setScreenBottomRadius(float radius) {
        screenBottomRadius = radius;
        updatePaths();
    }

    public float getHoleWidth() {
        return holeWidth;
    }

    public void setHoleWidth(float width) {
        holeWidth = width;
        updatePaths();
    }

    public float getHoleHeight() {
        return holeHeight;
    }

    public void setHoleHeight(float height) {
        holeHeight = height;
        updatePaths();
    }

    public float getHoleX() {
        return holeX;
    }

    public float getHoleY() {
        return holeY;
    }

    public void setHolePosition(float x, float y) {
        // Both offsets are set before a single rebuild.
        holeX = x;
        holeY = y;
        updatePaths();
    }

    public float getWidthWaterDropAndNotch() {
        return widthWaterDropAndNotch;
    }

    public void setWidthWaterDropAndNotch(float width) {
        widthWaterDropAndNotch = width;
        updatePaths();
    }

    public float getHeightWaterDropAndNotch() {
        return heightWaterDropAndNotch;
    }

    public void setHeightWaterDropAndNotch(float height) {
        heightWaterDropAndNotch = height;
        updatePaths();
    }

    public float getTopRadiusWaterDropAndNotch() {
        return topRadiusWaterDropAndNotch;
    }

    public void setTopRadiusWaterDropAndNotch(float radius) {
        topRadiusWaterDropAndNotch = radius;
        updatePaths();
    }

    public float getBottomRadiusWaterDropAndNotch() {
        return bottomRadiusWaterDropAndNotch;
    }

    public void setBottomRadiusWaterDropAndNotch(float radius) {
        bottomRadiusWaterDropAndNotch = radius;
        updatePaths();
    }

    public float getNotchBottomWidth() {
        return notchBottomWidth;
    }

    public void setNotchBottomWidth(float width) {
        notchBottomWidth = width;
        updatePaths();
    }
}
