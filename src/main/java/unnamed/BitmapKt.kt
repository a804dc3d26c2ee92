/*
 * Adapts an Android Bitmap into a Compose BitmapPainter through asImageBitmap.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

fun Bitmap.toBitmapPainter(): BitmapPainter {
    return BitmapPainter(asImageBitmap())
}
