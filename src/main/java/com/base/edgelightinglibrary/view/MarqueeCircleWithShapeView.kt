/*
 * Extends the marquee view from ColorChangeEvent so that its two outlines, pathLine and pathHole,
 * can be drawn as rows of bitmap-shaped stamps tinted by the sweep gradient instead of as solid
 * paths. The base class's gap hooks recompute the stamp spacing for each path, and both gradient
 * creation and setShapeIcon refresh the paint's shader and style. onDraw lays down the line path,
 * then the hole path, and then lets the base class draw. A ShapeIconConfiguration passed to
 * setMarqueeCircleViewConfiguration sets the icon before the base class handles the rest.
 */
package com.base.edgelightinglibrary.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ComposeShader
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.graphics.drawable.toBitmap

import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeEvent
import kotlin.ranges.coerceAtLeast as floatMax
import kotlin.ranges.coerceAtMost as floatMin

class MarqueeCircleWithShapeView : ColorChangeEvent {
    /**
     * Spacing is kept per path because the two paths can differ in length.
     */
    private var holeDashGap: Float = 0f
    private var lineDashGap: Float = 0f
    private var shapeShader: BitmapShader? = null
    /**
     * pathLine already exists because the superclass is constructed first; this measure is reused
     * for both paths through setPath.
     */
    private val pathMeasure = PathMeasure(pathLine, true)
    private val shapeMatrix = Matrix()
    private val shapeBounds = RectF()
    private val segmentRect = RectF()
    private val position = FloatArray(2)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        mPaint.apply {
            isFilterBitmap = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Each new gradient also refreshes the paint, so its shader and style match whether an icon is
     * set.
     */
    override fun createSweepGradient(): SweepGradient {
        return super.createSweepGradient().apply {
            updatePaintShader()
        }
    }

    override fun updateHoleGap() {
        super.updateHoleGap()
        pathMeasure.setPath(pathHole, true)
        val totalLength = pathMeasure.length
        // Gap between shape segments, derived from the length left over after whole segments
        holeDashGap = (totalLength % borderWidth) / (totalLength / borderWidth).toInt() * 2 + borderWidth
    }

    override fun updateLineGap() {
        super.updateLineGap()
        pathMeasure.setPath(pathLine, true)
        val totalLength = pathMeasure.length
        // Uses the same rule as the hole path. For length 120 and borderWidth 10: 0 / 12 * 2 + 10
        // = 10, so stamps start 20 apart.
        lineDashGap = (totalLength % borderWidth) / (totalLength / borderWidth).toInt() * 2 + borderWidth
    }

    private fun drawDashedPath(canvas: Canvas, path: Path) {
        // With no icon the whole path is drawn with mPaint; otherwise stamps are placed along it.
        shapeShader?.let { shader ->
            mPaint.shader = ComposeShader(sweepGradient, shader, PorterDuff.Mode.DST_IN)
            pathMeasure.setPath(path, true)
            val halfBorderWidth = borderWidth / 2
            // For a 20x40 bitmap and borderWidth 10, scaledHeight is 40 * 5 / 20 = 10, which gives
            // 10x20 stamps.
            val scaledHeight = shapeBounds.height() * halfBorderWidth / shapeBounds.width()

            var currentDistance = 0f
            while (borderWidth / 2 + currentDistance < pathMeasure.length &&
                pathMeasure.getPosTan(currentDistance, position, null)
            ) {

                val left = position[0] - halfBorderWidth
                // With scaledHeight 10, a point at y = 4 is lifted to 10, so the stamp spans 0..20
                // and stays inside mHeight.
                val yPosition = position[1].floatMax(scaledHeight)
                    .floatMin(mHeight - scaledHeight) - scaledHeight
                segmentRect.set(
                    left, yPosition,
                    position[0] + halfBorderWidth, yPosition + scaledHeight * 2
                )

                shapeMatrix.setRectToRect(shapeBounds, segmentRect, Matrix.ScaleToFit.FILL)
                shader.setLocalMatrix(shapeMatrix)
                mPaint.shader = ComposeShader(sweepGradient, shader, PorterDuff.Mode.DST_IN)
                canvas.drawRect(segmentRect, mPaint)

                // Picks the gap computed for whichever path is being drawn.
                currentDistance += borderWidth + if (path == pathLine) lineDashGap else holeDashGap
            }
        } ?: canvas.drawPath(path, mPaint)
    }

    /**
     * With an icon: FILL, with the gradient masked by the bitmap through DST_IN. Without one:
     * STROKE, with the plain gradient.
     */
    private fun updatePaintShader() {
        mPaint.apply {
            shader = shapeShader?.let {
                style = Paint.Style.FILL
                ComposeShader(sweepGradient, it, PorterDuff.Mode.DST_IN)
            } ?: run {
                style = Paint.Style.STROKE
                sweepGradient
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawDashedPath(canvas, pathLine)
        drawDashedPath(canvas, pathHole)
        super.onDraw(canvas)
    }

    override fun setMarqueeCircleViewConfiguration(configuration: ColorChangeEvent.ColorChangeAction) {
        // The icon is applied before the base class handles the configuration; a null icon clears
        // the stamps.
        if (configuration is ShapeIconConfiguration) {
            setShapeIcon(configuration.icon)
        }
        super.setMarqueeCircleViewConfiguration(configuration)
    }

    fun setShapeIcon(iconDrawable: Drawable) {
        val bitmap = if (iconDrawable.intrinsicHeight > 0 && iconDrawable.intrinsicWidth > 0)
            iconDrawable.toBitmap()
        else
            iconDrawable.toBitmap(1, 1)
        setShapeIcon(bitmap)
    }

    /**
     * Null and zero-sized bitmaps both clear the shader; a usable bitmap also records its bounds
     * for scaling the stamps.
     */
    fun setShapeIcon(bitmap: Bitmap?) {
        shapeShader = bitmap?.let {
            val width = it.width.toFloat()
            val height = it.height.toFloat()

            if (width > 0 && height > 0) {
                shapeBounds.set(0f, 0f, width, height)
                BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            } else {
                null
            }
        }
        updatePaintShader()
    }

    /**
     * Carries an optional icon bitmap with the base action; setIconFromDrawable falls back to a
     * 1x1 bitmap when the drawable has no positive intrinsic size.
     */
    class ShapeIconConfiguration : ColorChangeEvent.ColorChangeAction() {
        var icon: Bitmap? = null

        fun setIconFromDrawable(drawable: Drawable) {
            icon = if (drawable.intrinsicHeight > 0 && drawable.intrinsicWidth > 0)
                drawable.toBitmap()
            else
                drawable.toBitmap(1, 1)
        }
    }
}
