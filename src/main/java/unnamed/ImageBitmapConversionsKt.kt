/*
 * Converts between Compose image bitmaps and Android Bitmaps, and between their two config enums.
 * Creation and wrapping both go through AndroidImageBitmap, and toAndroidBitmap only unwraps that
 * type.
 */
@file:JvmName("ImageBitmapConversionsKt")

package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Api26Bitmap
import androidx.compose.ui.graphics.colorspace.ColorSpace
import com.amplitude.core.utilities.Diagnostics
import androidx.compose.ui.graphics.ImageBitmapConfig

fun createImageBitmap(
    width: Int,
    height: Int,
    config: ImageBitmapConfig,
    hasAlpha: Boolean,
    colorSpace: ColorSpace
): RenderSurface {
    config.toAndroidConfig()
    val bitmap = Api26Bitmap.createBitmap(width, height, config, hasAlpha, colorSpace)
    return AndroidImageBitmap(bitmap)
}

/**
 * Any RenderSurface that is not an AndroidImageBitmap ends in Diagnostics.fail, which must not
 * return for this function to compile.
 */
fun RenderSurface.toAndroidBitmap(): Bitmap {
    if (this is AndroidImageBitmap)
        return this.bitmap
    Diagnostics.fail("Unable to obtain android.graphics.Bitmap")
}

fun Bitmap.toImageBitmap(): RenderSurface {
    return AndroidImageBitmap(this)
}

/**
 * Checks each known config in turn; anything unmatched falls back to ARGB_8888.
 */
fun ImageBitmapConfig.toAndroidConfig(): Bitmap.Config {
    if (this == ImageBitmapConfig.argb8888)
        return Bitmap.Config.ARGB_8888
    if (this == ImageBitmapConfig.alpha8)
        return Bitmap.Config.ALPHA_8
    if (this == ImageBitmapConfig.rgb565)
        return Bitmap.Config.RGB_565
    if (this == ImageBitmapConfig.f16)
        return Bitmap.Config.RGBA_F16
    if (this == ImageBitmapConfig.gpu)
        return Bitmap.Config.HARDWARE
    return Bitmap.Config.ARGB_8888
}

fun Bitmap.Config.toComposeConfig(): ImageBitmapConfig {
    if (this == Bitmap.Config.ALPHA_8)
        return ImageBitmapConfig.alpha8
    if (this == Bitmap.Config.RGB_565)
        return ImageBitmapConfig.rgb565
    // ARGB_4444 has no Compose counterpart, so a round trip is lossy: ARGB_4444 becomes argb8888,
    // which toAndroidConfig turns back into ARGB_8888.
    if (this == Bitmap.Config.ARGB_4444)
        return ImageBitmapConfig.argb8888
    if (this == Bitmap.Config.RGBA_F16)
        return ImageBitmapConfig.f16
    if (this == Bitmap.Config.HARDWARE)
        return ImageBitmapConfig.gpu
    return ImageBitmapConfig.argb8888
}
