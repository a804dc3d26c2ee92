package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

fun String.decodeDataUrlToBitmap(): Bitmap {
    // With no comma, indexOf gives -1, so the whole string is decoded.
    val base64Data = substring(indexOf(",") + 1)
    val decodedBytes = Base64Codec.Default.decode(base64Data)

    val bitmap: Bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    return bitmap
}
