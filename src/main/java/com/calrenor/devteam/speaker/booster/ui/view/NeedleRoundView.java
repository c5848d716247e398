/*
 * A rotary knob: a needle bitmap is scaled to fit the square view and drawn rotated by degree,
 * which stays between 48 and 312, a 264-degree sweep that maps to progress 0–100. Dragging
 * computes the angle of each touch point around centerX/centerY with angleOf and adds the change
 * since the previous event to degree. Each move reports the new progress to the listener and,
 * depending on the vibrate_mode preference, an onDegree tick; lifting the finger calls onStop.
 * onSizeChanged stores the size and calls updateSizes, which recomputes the touch centre.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;
import com.calrenor.devteam.speaker.booster.R;

public class NeedleRoundView extends View {
    /**
     * Lowest needle angle; progress 0 sits here.
     */
    private static final float DEFAULT_START_DEGREE = 48F;
    /**
     * Highest needle angle; (312 - 48) * 100 / 264 gives progress 100.
     */
    private static final float MAX_DEGREE = 312F;
    /**
     * Span between the two limits, 312 - 48, used to convert between degrees and percent.
     */
    private static final int DOMAIN_OF_DEGREE = 264;

    public int bitmapWidth;
    public int bitmapHeight;
    public float viewWidth;
    public float viewHeight;
    /**
     * Set by updateSizes; half of it becomes both centerX and centerY.
     */
    public double diagonal;

    public float centerX;
    public float centerY;
    public float touchX;
    public float touchY;
    /**
     * Angle of the previous touch point, so each move adds only the change since the last event.
     */
    public float lastAngle;
    public Paint paint = new Paint();

    public Bitmap bitmap;
    /*
     * Rotation of the needle in degrees, kept between 48 and 312.
     * */
    public float degree = 50F;
    /**
     * The two latches are set when the needle reaches an end and cleared only after it moves 5
     * degrees back (to 53 or 307), so onDegree is not repeated while the finger pushes against a
     * stop.
     */
    public boolean atMinEdge;
    public boolean atMaxEdge;

    public void setOnChangeListener(NeedleChangeListener listener) {
        this.listener = listener;
    }

    public NeedleChangeListener listener;
    /**
     * When false, onTouchEvent returns false and the knob ignores drags; setDegree still works.
     */
    public boolean enabled = true;

    public float getDegree() {
        return degree;
    }

    public int getProgress() {
        // Truncates toward zero: degree 180 gives 132 * 100 / 264 = 50, while degree 50 gives
        // 0.75, reported as 0.
        return (int)((degree - DEFAULT_START_DEGREE) * 100F / DOMAIN_OF_DEGREE);
    }

    public void setProgress(int progress) {
        boolean initialized = MaxVolumeApp.initialized;
        // Inverse of getProgress: 50 becomes 50 * 264 / 100 + 48 = 180; values outside 0–100 are
        // clamped by setDegree.
        setDegree(progress * DOMAIN_OF_DEGREE / 100F + DEFAULT_START_DEGREE);
    }

    public void setDegree(float newDegree){
        degree = newDegree;
        if(degree > MAX_DEGREE){
            degree = MAX_DEGREE;
        }
        if(degree < DEFAULT_START_DEGREE){
            degree =  DEFAULT_START_DEGREE;
        }
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * 0 turns onDegree off and 2 fires it on every move; any other value fires it only when the
     * whole degrees past 48 are within 0–2 above a multiple of 20.
     */
    public int vibrateMode;

    public NeedleRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NeedleRoundView);
        // Reads the first attribute of the NeedleRoundView styleable as the needle drawable,
        // falling back to bg_vb_needle.
        final int resId = array.getResourceId(0, R.drawable.bg_vb_needle);
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        array.recycle();
        // The view size is still 0 here, so the centre comes from the view's zero size until
        // onSizeChanged runs.
        updateSizes();
        loadVibrateMode();
    }

    /**
     * Reused by every onDraw, so drawing allocates nothing.
     */
    public final Matrix matrix = new Matrix();
    public final RectF viewRect = new RectF(0, 0, 0, 0);
    public final RectF bitmapRect = new RectF(0, 0, 0, 0);
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    @Override
    public void onDraw(Canvas canvas){
        // Scales the bitmap centred into the view, then moves the view centre to the origin,
        // rotates and moves it back. postRotate turns around the origin, so without the two
        // translations the needle would swing around the top-left corner.
        matrix.setRectToRect(bitmapRect, viewRect, Matrix.ScaleToFit.CENTER);
        matrix.postTranslate(-viewWidth/2f, -viewHeight/2f);
        matrix.postRotate(degree);
        matrix.postTranslate(viewWidth/2f, viewHeight/2f);
        canvas.setDrawFilter(drawFilter);
        canvas.drawBitmap(bitmap, matrix, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing one spec for both sides makes the view square; the side with the smaller size
        // gives it.
        if (MeasureSpec.getSize(widthMeasureSpec) < MeasureSpec.getSize(heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec,widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec,heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int previousSizeWidth, int previousSizeHeight) {
        super.onSizeChanged(newWidth, newHeight, previousSizeWidth, previousSizeHeight);
        viewWidth = newWidth;
        viewHeight = newHeight;
        viewRect.set(0, 0, viewWidth, viewHeight);
        updateSizes();
    }

    // Angle in degrees of the point (x, y) around (centerX, centerY), measured from the positive x axis.
    public static float angleOf(float centerX, float centerY, float x, float y) {
        // y grows downward on screen, so angles increase clockwise: (dx 1, dy 1) gives 45, and (dx
        // -1, dy -1) gives 180 + 45 = 225. Results lie in [0, 360), except straight up or the
        // centre itself, which give -90.
        double radAngle;
        float degreeX = x - centerX;
        float degreeY = y - centerY;
        if (degreeX != 0) {
            float tan = Math.abs(degreeY / degreeX);
            if (degreeX > 0) {
                if (degreeY < 0) {
                    radAngle = Math.PI * 2 - Math.atan(tan);
                } else {
                    radAngle = Math.atan(tan);
                }
            } else {
                if (degreeY < 0) {
                    radAngle = Math.PI + Math.atan(tan);
                } else {
                    radAngle = Math.PI - Math.atan(tan);
                }
            }
        } else {
            if (degreeY > 0) {
                radAngle = Math.PI / 2;
            } else {
                radAngle = -Math.PI / 2;
            }
        }
        return (float)(radAngle * 180 / Math.PI);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down means no later events of that gesture arrive either.
        if (!enabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchX = event.getX();
                touchY = event.getY();
                // Touch down only records the reference angle; the needle does not jump to the
                // finger.
                lastAngle = angleOf(centerX, centerY, touchX, touchY);
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (listener != null) {
                    listener.onStop();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                touchX = event.getX();
                touchY = event.getY();
                float newAngle = angleOf(centerX, centerY, touchX, touchY);
                float deltaAngle = newAngle - lastAngle;
                // Undoes the jump when the finger crosses the 0/360 line: a last angle of 350 and
                // a new one of 5 give -345, corrected to +15.
                if (deltaAngle < -270F) {
                    deltaAngle += 360F;
                }
                if (deltaAngle > 270F) {
                    deltaAngle -= 360F;
                }
                degree += deltaAngle;
                if(degree > MAX_DEGREE){
                    degree = 312F;
                }
                if(degree < DEFAULT_START_DEGREE){
                    degree = DEFAULT_START_DEGREE;
                }
                if (listener != null) {
                    // Progress is sent as a float, so unlike getProgress it keeps fractions.
                    listener.onProgress((degree - DEFAULT_START_DEGREE) * 100F / DOMAIN_OF_DEGREE);
                }
                if (listener != null) {
                    if (vibrateMode != 0) {
                        // Example for mode 1: degree 108 is 60 past 48 and 60 % 20 = 0, so
                        // onDegree fires; at 115 the remainder is 7 and nothing fires.
                        boolean needHaptic = false;
                        if (vibrateMode == 2) {
                            needHaptic = true;
                        } else if ((int)(degree - DEFAULT_START_DEGREE) % 20 <= 2) {
                            needHaptic = true;
                        }
                        if (needHaptic) {
                            // Skipped while either latch is set. The call comes before the latches
                            // update, so the move that first reaches an end still fires once.
                            if (!atMinEdge && !atMaxEdge) {
                                listener.onDegree(degree);
                            }
                            if (degree <= 48) {
                                atMinEdge = true;
                            } else if (degree >= 53) {
                                atMinEdge = false;
                            }
                            if (degree >= 312) {
                                atMaxEdge = true;
                            } else if (degree <= 307) {
                                atMaxEdge = false;
                            }
                        }
                    }
                }
                // Updated on every move, so motion past a stop is dropped and turning back moves
                // the needle at once.
                lastAngle = newAngle;
                postInvalidate();
            }
        }
        // Consumes every event while enabled, so MOVE and UP keep arriving.
        return true;
    }

    /**
     * Returns early without a bitmap. The diagonal is the bitmap's when the view is at least as
     * large as the bitmap on both sides, otherwise the view's: a 100x100 bitmap in a 200x200 view
     * gives 141.4, so centerX = centerY = 70.7.
     */
    public final void updateSizes(){
        if(bitmap == null){
            return;
        }
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        bitmapRect.set(0, 0, bitmapWidth, bitmapHeight);
        if(viewWidth >= bitmapWidth){
            if(viewHeight >= bitmapHeight)
            {
                diagonal = Math.sqrt(bitmapHeight * bitmapHeight + bitmapWidth * bitmapWidth);
            }
            else
            {
                diagonal = Math.sqrt(viewHeight*viewHeight + viewWidth*viewWidth);
            }
        }
        else{
            diagonal = Math.sqrt(viewHeight*viewHeight + viewWidth*viewWidth);
        }
        centerX = (float)(diagonal / 2F);
        centerY = (float)(diagonal / 2F);
    }

    public void loadVibrateMode() {
        // Read at construction; a changed preference takes effect only after this is called again.
        vibrateMode = AppUtils.getIntPreference(getContext(), "vibrate_mode", 1);
    }

    /**
     * Recycles the old bitmap first, so nothing else may keep drawing it; the centre is then
     * recomputed for the new bitmap.
     */
    public void setBmp(int resID){
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = BitmapFactory.decodeResource(getResources(), resID);
        updateSizes();
        postInvalidate();
    }

    /**
     * Only gates touch handling; it does not call View.setEnabled.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    /**
     * onProgress fires on every move with a value in 0–100, onDegree under the vibrate rules, and
     * onStop when the finger lifts.
     */
    public interface NeedleChangeListener {
        void onProgress(float progress);

        void onDegree(float degree);

        void onStop();
    }
}
