/*
 * Crops a bitmap to its centred square and redraws that square as an anti-aliased circle, as a
 * Picasso transformation that recycles the bitmaps it no longer needs.
 */
package se.torlenor.android.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        // For a 300x200 source, size is 200, x is 50 and y is 0, so the middle 200x200 square is
        // kept.
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        val config = source.config ?: Bitmap.Config.ARGB_8888
        // The source is recycled only when the crop produced a new bitmap, because squared is
        // still drawn below and recycled afterwards.
        if (squared != source) {
            source.recycle()
        }

        val result = Bitmap.createBitmap(size, size, config)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        squared.recycle()
        return result
    }

    override fun key(): String {
        return "circle"
    }
}
