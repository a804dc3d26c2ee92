/*
 * Holds an image's file name, an optional placeholder data URL, optional original dimensions and
 * its generated images, serializable and parcelable through a hand-written parcel layout.
 * writeToParcel and CREATOR must keep the same order: file name, placeholder, each dimension as a
 * presence flag, then the generated-image count and entries.
 */
package se.torlenor.android.domain.imageloading

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import unnamed.DataUrlDecoder

@Serializable
data class Image(
    val fileName: String,
    val lowQualityImagePlaceholder: String?,
    val originalWidth: Int? = null,
    val originalHeight: Int? = null,
    val generatedImages: List<GeneratedImage> = emptyList(),
) : Parcelable {
    companion object {
        @Suppress("MagicNumber")
        val sample = Image(
            fileName = "https://www.homes.example/listing",
            lowQualityImagePlaceholder = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAACXBIWXMAAA7EAAAOxAGVKw4bAAAAMElEQVR4nGN48ef/3uMXs+O8C5OdGTpaIpdOrpg2sXfa7KkMQf4y1ubmDpYODJwMAIpCEBvuwao+AAAAAElFTkSuQmCC",
            originalWidth = 2048,
            originalHeight = 1365,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // The !! throws if the parcel holds a null file name.
                val id = parcel.readString()!!
                val lowQualityImageBytes = parcel.readString()
                // Reads a presence flag first, and reads the value only when the flag is nonzero;
                // for example, 1 then 2048 gives 2048, and 0 gives null.
                val originalWidth = if (parcel.readInt() == 0) null else parcel.readInt()
                val originalHeight = if (parcel.readInt() == 0) null else parcel.readInt()

                // This count must come directly before the entries, since List reads exactly that
                // many GeneratedImage records in order.
                val generatedImagesSize = parcel.readInt()
                val generatedImages = List(generatedImagesSize) {
                    parcelableCreator<GeneratedImage>().createFromParcel(parcel)
                }
                return Image(id, lowQualityImageBytes, originalWidth, originalHeight, generatedImages)
            }

            override fun newArray(size: Int): Array<out Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    val aspectRatio: Float?
        get() {
            // Width over height, for example 2048 / 1365 ≈ 1.5; it is null when either dimension
            // is missing or the height is 0.
            val aspectRatio = originalWidth ?: return null
            val height = originalHeight ?: return null
            return if (height != 0) {
                aspectRatio.toFloat() / height.toFloat()
            } else {
                null
            }
        }

    val lowQualityBitmap: Bitmap?
        get() {
            // The placeholder is decoded on every access, because the getter keeps no cached
            // bitmap.
            val placeholder = lowQualityImagePlaceholder ?: return null
            return DataUrlDecoder.decodeDataUrlToBitmap(
                placeholder,
            )
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(lowQualityImagePlaceholder)
        // Writes 1 and then the value, or only 0 for null, to match the flag read in
        // createFromParcel.
        originalWidth?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        originalHeight?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeInt(generatedImages.size)
        generatedImages.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
