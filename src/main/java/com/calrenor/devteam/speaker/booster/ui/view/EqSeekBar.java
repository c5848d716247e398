/*
 * A vertical equalizer slider whose thumb position maps to a whole-decibel value, from +15 at the
 * track top to -15 at the bottom, over 30 steps. onSizeChanged sizes the thumb to the view width,
 * pads the track by half a thumb at each end and derives pixels per decibel. setDBValue turns a
 * value into a thumb position. A touch only records a vertical offset in dragDelta and
 * invalidates; onDraw applies that offset, clamps it to the track and recomputes dbValue, so a
 * drag changes the value only when a draw runs. The progress image is clipped to the region from
 * the thumb down to the bottom.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.TypefaceCompat;

import com.calrenor.devteam.speaker.booster.R;

public class EqSeekBar extends View {
    public float density;
    /**
     * Current level in dB. onDraw derives it from the thumb position, and setDBValue sets it
     * directly.
     */
    public int dbValue = 0;
    public boolean enabled = true;
    /**
     * When true, the next onDraw skips moving the thumb and recomputing dbValue, and onDraw clears
     * it at its end; setEqEnable sets it so a drawable swap does not apply a pending drag.
     */
    public boolean suppressUpdate = false;
    public Paint paint;
    public Drawable backgroundDrawable;
    public Drawable progressDrawable;
    public OnSeekBarChangeListener listener;
    public boolean showPoint = true;
    /**
     * Vertical offset in pixels since the last touch event, waiting for onDraw to apply it; onDraw
     * then resets it to zero.
     */
    public float dragDelta = 0.0f;
    public float lastTouchY = 0.0f;
    /**
     * Y of the track top, which is the +15 dB position; set in onSizeChanged together with
     * trackHeight.
     */
    public int topPadding;
    public int trackHeight;
    /**
     * Track pixels per decibel step, trackHeight / 30; it stays 1 until the first size change.
     */
    public float pixelsPerDb = 1;
    /**
     * Spans the full width, with its top at the thumb centre's Y and its bottom at the view
     * height, so it also bounds the filled progress area.
     */
    public RectF thumbRect = new RectF();
    public Bitmap thumbBitmap = null;
    /**
     * Progress drawable resource, swapped by setEqEnable and read by loadDrawables.
     */
    public int progressResId = R.drawable.bg_eq_seekbar_progress;
    public int backgroundResId = R.drawable.bg_eq_seekbar_background;

    /**
     * Receives the current dbValue on touch; gestureEnded is true only for up or cancel.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(EqSeekBar seekBar, int dbValue, boolean gestureEnded);
    }

    /**
     * Sets up the centred green text paint and decodes the thumb image at its natural size, so a
     * thumb exists before the first layout; loadDrawables later replaces it with a scaled copy.
     */
    public EqSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Matrix matrix = new Matrix();
        this.density = context.getResources().getDisplayMetrics().density;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(Color.parseColor("#35FF65"));
        this.paint.setTextSize(this.density * 14.0f);
        this.paint.setTextAlign(Paint.Align.CENTER);

        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(getContext(), getResources(), R.font.mm, "", 0);
        paint.setTypeface(typeface);

        if (this.enabled) {
            if (context instanceof Activity && ScreenUtils.isLargeScreen((Activity) context)) {
                this.thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_seekbar_thumb);
            } else {
                this.thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_seekbar_thumb);
            }
        } else {
            if (context instanceof Activity && ScreenUtils.isLargeScreen((Activity) context)) {
                this.thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_seekbar_thumb);
            } else {
                this.thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_seekbar_thumb);
            }
        }

        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        int scaledTouchSlop = viewConfiguration.getScaledTouchSlop();
    }

    /**
     * Builds a square thumb bitmap whose side is 80% of the view width, then loads the background
     * and progress drawables; it does nothing until the view has a size. A bitmap drawable is
     * reused as is when already that size and scaled otherwise, and any other drawable is rendered
     * into a new bitmap.
     */
    public final void loadDrawables() {
        if (getWidth() > 0 && getHeight() > 0) {
            // The thumb is scaled to 80% of the view width.
            float iconSize = getWidth() * 0.8f;
            Context context = getContext();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_seekbar_thumb);
            int size = (int) iconSize;
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (size == bitmapDrawable.getIntrinsicWidth() && size == bitmapDrawable.getIntrinsicHeight()) {
                    bitmap = bitmapDrawable.getBitmap();
                } else {
                    bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), size, size, true);
                }
            } else {
                // The bounds are saved and put back after rendering, so the drawable keeps its own
                // bounds after being drawn at thumb size.
                Rect bounds = drawable.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                // createBitmap rejects a zero size, which occurs for a 1-pixel-wide view (int of
                // 0.8 is 0), so a 1x1 bitmap is used instead.
                if (size <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                }
                drawable.setBounds(0, 0, size, size);
                drawable.draw(new Canvas(bitmap));
                drawable.setBounds(left, top, right, bottom);
            }
            thumbBitmap = bitmap;
            this.backgroundDrawable = getResources().getDrawable(backgroundResId);
            this.progressDrawable = getResources().getDrawable(progressResId);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.backgroundDrawable != null) {
            // The background fills the padded track area.
            this.backgroundDrawable.setBounds(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
            this.backgroundDrawable.draw(canvas);
        }
        if (!this.suppressUpdate) {
            float top = this.thumbRect.top;
            float delta = this.dragDelta;
            // A step that would move the thumb above the track top is clamped to the top. A step
            // past the bottom is clamped to the bottom.
            if (top + delta < this.topPadding) {
                this.thumbRect.top = this.topPadding;
            } else if (top + delta > this.topPadding + this.trackHeight) {
                this.thumbRect.top = this.topPadding + this.trackHeight;
            } else {
                this.thumbRect.top = top + delta;
            }
            this.dragDelta = 0.0f;
            // Maps the thumb position back to decibels: with a 300-pixel track (10 px per dB) and
            // the thumb 100 px below the track top, 15 - round(10) = 5 dB.
            this.dbValue = 15 - (((int) Math.rint((this.thumbRect.top - this.topPadding) / this.pixelsPerDb)));
            // The value is clamped to -15..15 only when a listener is set.
            if (this.listener != null) {
                int value = this.dbValue;
                if (value <= 15) {
                    if (value < -15) {
                        value = -15;
                    }
                    this.dbValue = value;
                } else {
                    this.dbValue = 15;
                }
            }
        }
        if (this.progressDrawable != null) {
            // Clipping to thumbRect limits the progress image to the part from the thumb centre
            // down to the bottom, so the fill shrinks as the thumb rises.
            canvas.save();
            canvas.clipRect(this.thumbRect);
            this.progressDrawable.setBounds(new Rect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom()));
            this.progressDrawable.draw(canvas);
            canvas.restore();
        }
        if (this.thumbBitmap != null) {
            // The thumb is centred horizontally, and vertically on thumbRect.top.
            canvas.drawBitmap(this.thumbBitmap, ((getWidth() - this.thumbBitmap.getWidth()) / 2f), this.thumbRect.top - (this.thumbBitmap.getHeight() * 0.5f), null);
        }
        // Clears the skip flag so the next draw updates the position again.
        this.suppressUpdate = false;
    }

    /**
     * Recomputes the track for the new size. It loads the scaled thumb and pads top and bottom by
     * half the thumb, so the thumb centre stays inside the view at both ends, then sets
     * pixelsPerDb; for example a 330-pixel-tall view with a 30-pixel thumb gets a 300-pixel track
     * and 10 px per dB. The stored dbValue is then reapplied so the thumb keeps its level.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw,
                                 int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadDrawables();
        setPadding(0, (int) (thumbBitmap.getHeight() * 0.5f), 0, thumbBitmap.getWidth() / 2);
        this.topPadding = getPaddingTop();
        this.trackHeight = (getHeight() - getPaddingTop()) - getPaddingBottom();
        this.thumbRect.left = 0.0f;
        // Top is only a starting value; setDBValue below replaces it.
        this.thumbRect.top = (float) h;
        this.thumbRect.right = (float) w;
        this.thumbRect.bottom = (float) h;
        this.pixelsPerDb = (((float) this.trackHeight) * 1.0f) / 30.0f;

        setDBValue(dbValue);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When disabled, touches are not consumed.
        if (!this.enabled) {
            return false;
        }
        float motionYLocation = motionEvent.getY();
        // The last argument of the listener call tells whether the gesture has ended.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture is captured only if it starts within 1.5 thumb heights of the thumb
                // centre; otherwise false is returned and the rest of that gesture is not
                // delivered to this view.
                if (this.thumbBitmap != null && Math.abs(motionEvent.getY() - this.thumbRect.top) <= this.thumbBitmap.getHeight() * 1.5) {
                    this.lastTouchY = motionYLocation;
                    invalidate();
                    if (this.listener != null) {
                        this.listener.onProgressChanged(this, this.dbValue, false);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                invalidate();
                if (this.listener != null) {
                    this.listener.onProgressChanged(this, this.dbValue, true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the offset since the last event is stored; onDraw moves the thumb by it.
                this.dragDelta = motionYLocation - this.lastTouchY;
                if (Math.abs(motionEvent.getY() - this.dragDelta) > 0.0f) {
                    // Stops the parent from intercepting the rest of the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    this.lastTouchY = motionYLocation;
                    invalidate();
                    if (this.listener != null) {
                        // The listener gets dbValue before the queued draw applies this move, so
                        // it is the value from the previous draw.
                        this.listener.onProgressChanged(this, this.dbValue, false);
                    }
                }
                return
                        true;
            default:
                break;
        }
        return false;
    }


    /**
     * Places the thumb for a value with top = topPadding + (15 - dbValue) * pixelsPerDb, so 15 dB
     * sits at the track top and -15 sits 30 steps lower, at the track bottom. The value is not
     * clamped here. Before the first size change the geometry is still at its defaults, and
     * onSizeChanged calls this again.
     */
    public void setDBValue(int dbValue) {
        this.dbValue = dbValue;
        this.thumbRect.top = this.topPadding + (((15 - dbValue) * pixelsPerDb));
        this.dragDelta = 0.0f;
        invalidate();
    }

    /**
     * Disabling both blocks touch input and switches the progress image to its disabled resource.
     */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        setEqEnable(enabled);
        invalidate();
    }

    /**
     * Swaps the progress resource and reloads the drawables, while suppressUpdate keeps the next
     * draw from moving the thumb. There is no visible change until the view has a size, because
     * loadDrawables returns early.
     */
    public void setEqEnable(boolean enable) {
        this.suppressUpdate = true;
        this.progressResId = enable ? R.drawable.bg_eq_seekbar_progress : R.drawable.bg_eq_seekbar_progress_disable;
        loadDrawables();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.listener = onSeekBarChangeListener;
    }

    /**
     * Changing the flag reruns the size setup with the current size, which reloads the thumb and
     * reapplies dbValue.
     */
    public void setShowPointFlag(boolean z) {
        if (this.showPoint != z) {
            this.showPoint = z;
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }
}
