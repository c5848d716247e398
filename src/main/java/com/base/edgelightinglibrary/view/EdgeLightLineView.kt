/*
 * Draws a rounded-rectangle border along the view's edges, coloured by a sweep gradient centred in
 * the view. Size changes and the width and radius setters rebuild the path and the spacing between
 * shape segments; size and colour changes rebuild the gradient. Without a shape icon the path is
 * stroked. After setShapeIcon supplies a bitmap, onDraw instead stamps filled rectangles along the
 * path, each masked by the bitmap so the gradient shows only through its opaque pixels. Path and
 * gradient fit the view only once onSizeChanged has supplied the size.
 */
package com.base.edgelightinglibrary.view

import android.content.Context
import android.content.res.TypedArray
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
import android.view.View

import androidx.core.graphics.drawable.toBitmap

import com.calrenor.devteam.speaker.booster.R.styleable as EdgeLightAttrs
import kotlin.ranges.coerceAtLeast as floatMax
import kotlin.ranges.coerceAtMost as floatMin

class EdgeLightLineView : View {

    /**
     * Zero until the first onSizeChanged, so a path or gradient built before then does not match
     * the view.
     */
    private var width: Float = 0f
    private var height: Float = 0f

    /**
     * First assigned by onSizeChanged, setShapeIcon or the borderColors setter.
     */
    private lateinit var sweepGradient: SweepGradient

    private var shapeShader: BitmapShader? = null
    /**
     * Extra spacing between shape stamps along the path, recomputed on every updatePath.
     */
    private var dashGap: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Width read from XML; setShapeIcon puts borderWidth back to this value when no usable bitmap
     * is given.
     */
    var realBorderWidth = 5f
    /**
     * Negative and unchanged values are ignored; an accepted value rebuilds the path, stroke width
     * and gap.
     */
    var borderWidth = 5f
        set(value) {
            if (value != field && value >= 0) {
                field = value
                updatePath()
            }
        }

    /**
     * Arrays with fewer than two colours are ignored, since SweepGradient needs at least two. The
     * default repeats its first colour at the end so the sweep meets itself without a seam.
     */
    var borderColors = intArrayOf(0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0xFF0000FF.toInt(), 0xFFFF0000.toInt())
        set(value) {
            if (!value.contentEquals(field) && value.size >= 2) {
                field = value
                updateShader()
            }
        }

    /**
     * Each corner oval is 2 * radius across, so 0 gives square corners; negative values are
     * ignored.
     */
    var radius = 0f
        set(value) {
            if (value != field && value >= 0) {
                field = value
                updatePath()
            }
        }

    private val topLeftCorner = RectF()
    private val topRightCorner = RectF()
    private val bottomLeftCorner = RectF()
    private val bottomRightCorner = RectF()
    private val path = Path()

    /**
     * Shared by updatePath and onDraw, which each call setPath before measuring.
     */
    private val pathMeasure = PathMeasure(path, true)
    private val shapeBounds = RectF()
    /**
     * Reused in onDraw: getPosTan writes x,y here, and segmentRect and shapeMatrix place each
     * stamp.
     */
    private val position = FloatArray(2)
    private val segmentRect = RectF()
    private val shapeMatrix = Matrix()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paint.isFilterBitmap = true
        paint.style = Paint.Style.STROKE

        // Setting borderWidth here runs updatePath while the size is still zero; onSizeChanged
        // rebuilds it once the view is measured.
        var t: TypedArray? = null
        try {
            t = context!!.obtainStyledAttributes(attrs, EdgeLightAttrs.EdgeLightLineView)
            borderWidth = t.getDimension(EdgeLightAttrs.EdgeLightLineView_borderWidth, 0f)
            realBorderWidth = borderWidth
            radius = t.getDimension(EdgeLightAttrs.EdgeLightLineView_android_radius, 0f)
        } finally {
            t?.recycle()
        }
    }

    private fun updateShader() {
        sweepGradient = SweepGradient(width / 2, height / 2, borderColors, null)
        paint.shader = sweepGradient
    }

    private fun updatePath() {
        val halfStrokeWidth = borderWidth / 2
        // Corner ovals are inset by half the stroke so the line stays inside the view. With radius
        // 10 and borderWidth 4, halfStrokeWidth is 2, cornerSize is 22, and the top-left oval
        // spans 2..22, which is 20 across, a radius of 10.
        val cornerSize = radius * 2 + halfStrokeWidth

        topLeftCorner.set(halfStrokeWidth, halfStrokeWidth, cornerSize, cornerSize)
        topRightCorner.set(width - cornerSize, halfStrokeWidth, width - halfStrokeWidth, cornerSize)
        bottomLeftCorner.set(halfStrokeWidth, height - cornerSize, cornerSize, height - halfStrokeWidth)
        bottomRightCorner.set(width - cornerSize, height - cornerSize, width - halfStrokeWidth, height - halfStrokeWidth)

        path.reset()

        path.moveTo(topLeftCorner.left, topLeftCorner.bottom)
        // Arcs run clockwise from the top-left corner; each arcTo joins the previous arc's end
        // with a straight edge, and close adds the left edge.
        path.addArc(topLeftCorner, -180f, 90f)

        path.arcTo(topRightCorner, -90f, 90f)

        path.arcTo(bottomRightCorner, 0f, 90f)

        path.arcTo(bottomLeftCorner, 90f, 90f)

        path.close()

        paint.strokeWidth = borderWidth

        if (pathMeasure != null) {
            pathMeasure.setPath(path, true)
            val totalLength = pathMeasure.length
            // For a path 100 long and segments 15 long: 100 % 15 = 10, there are six whole
            // segments, and 10 / 6 * 2 + 15 ≈ 18.33, so stamps start about 33.33 apart.
            val segmentLength = borderWidth
            // Gap between shape segments, derived from the length left over after whole segments
            dashGap =
                (totalLength % segmentLength) / ((totalLength / segmentLength).toInt()) * 2 + segmentLength
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val canvasPath = path
        val shader = shapeShader
        if (shader != null) {
            // DST_IN keeps the gradient only where the bitmap is opaque, so each stamp takes the
            // icon's outline.
            paint.shader = ComposeShader(sweepGradient, shader, PorterDuff.Mode.DST_IN)
            pathMeasure.setPath(canvasPath, true)
            val halfWidth = borderWidth / 2
            // Stamps are borderWidth wide and keep the bitmap's aspect ratio through scaledHeight.
            val scaledHeight = shapeBounds.height() * halfWidth / shapeBounds.width()

            var currentDistance = 0f
            // Stops once half a border width past the current distance reaches the path's end, or
            // if getPosTan cannot measure the path.
            while (borderWidth / 2 + currentDistance < pathMeasure.length &&
                pathMeasure.getPosTan(currentDistance, position, null)
            ) {
                val left = position[0] - halfWidth
                // The centre is clamped to scaledHeight..height - scaledHeight before subtracting
                // scaledHeight, so the top edge never goes above 0.
                val yPosition = position[1].floatMax(scaledHeight)
                    .floatMin(height - scaledHeight) - scaledHeight

                segmentRect.set(
                    left, yPosition,
                    position[0] + halfWidth, position[1] + scaledHeight
                )

                // Maps the whole bitmap onto this stamp's rectangle, so the shader samples the
                // icon there.
                shapeMatrix.setRectToRect(shapeBounds, segmentRect, Matrix.ScaleToFit.FILL)
                shader.setLocalMatrix(shapeMatrix)
                paint.shader = ComposeShader(sweepGradient, shader, PorterDuff.Mode.DST_IN)
                canvas.drawRect(segmentRect, paint)
                // Advances by one segment plus the computed gap.
                currentDistance += borderWidth + dashGap
            }
        } else {
            canvas.drawPath(canvasPath, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both the path and the gradient's centre depend on the size, so both are rebuilt here.
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        updatePath()
        updateShader()
    }

    fun setShapeIcon(shapeBitmap: Bitmap?) {
        var tempShader: BitmapShader? = null

        if (shapeBitmap != null) {
            // A bitmap switches to a 5dp border, with +0.5 for rounding. Through the setter this
            // also sets the stamp width, the path and the gap.
            borderWidth = 5 * context.resources.displayMetrics.density + 0.5f
            val bitmapWidth = shapeBitmap.width.toFloat()
            val bitmapHeight = shapeBitmap.height.toFloat()

            if (bitmapWidth > 0 && bitmapHeight > 0) {
                shapeBounds.set(0f, 0f, bitmapWidth, bitmapHeight)
                tempShader = BitmapShader(shapeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            if (tempShader == null) {
                borderWidth = realBorderWidth
            }
        } else {
            borderWidth = realBorderWidth
        }

        shapeShader = tempShader
        sweepGradient = SweepGradient(width / 2, height / 2, borderColors, null)
        val currentShader = shapeShader
        paint.apply {
            shader = if (currentShader != null) {
                // FILL because the stamps are drawn as rectangles; STROKE restores the plain
                // outline.
                style = Paint.Style.FILL
                ComposeShader(sweepGradient, currentShader, PorterDuff.Mode.DST_IN)
            } else {
                style = Paint.Style.STROKE
                sweepGradient
            }
        }
        invalidate()
    }

    fun setShapeIcon(iconDrawable: Drawable) {
        // A drawable reporting no positive intrinsic width or height is drawn into a 1x1 bitmap instead.
        val bitmap = if (iconDrawable.intrinsicHeight > 0 && iconDrawable.intrinsicWidth > 0)
            iconDrawable.toBitmap()
        else
            iconDrawable.toBitmap(1, 1)
        setShapeIcon(bitmap)
    }
}
