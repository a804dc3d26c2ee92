package unnamed

import android.graphics.Bitmap
import android.media.Image
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal fun Image.toBitmap(): Bitmap {
    return toArgbBitmap(this)
}

fun toArgbBitmap(image: Image): Bitmap {
    // Only the first plane is read, so the image must hold packed 4-byte pixels with no row
    // padding.
    val plane = image.planes[0]
    // RGBA has 4 channels that mean for one pixel we will use 4 bytes
    val pixelCount = image.width * image.height
    // create placeholder for pixels values
    val pixels = IntArray(pixelCount)
    // copy pixels from image plane into the array
    plane.buffer.asIntBuffer().get(pixels)
    // convert from RGBA to ARGB
    for (index in 0 until pixelCount) {
        val pixel = pixels[index]
        // The red channel sits in the low byte and alpha in the high byte. For example, 0xFF332211
        // gives r=0x11, g=0x22, b=0x33, a=0xFF, and becomes ARGB 0xFF112233.
        val r = pixel and 0xFF
        val g = pixel shr 8 and 0xFF
        val b = pixel shr 16 and 0xFF
        val a = pixel shr 24 and 0xFF
        val color = Color(r, g, b, a)
        pixels[index] = color.toArgb()
    }
    return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
}
