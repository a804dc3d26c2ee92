/*
 * Holds an image as a value that can be serialized and parcelled, and provides two preset
 * instances, one for each GeneratedImageStyle. The file name and original dimensions default to
 * null, but the placeholder and style must always be given.
 */
package se.torlenor.android.domain.imageloading

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable lets kotlinx.serialization encode it, and Parcelize generates the Parcelable code,
 * so the same value can go to JSON or into Android bundles.
 */
@Serializable
@Parcelize
data class GeneratedImage(
    val id: String,
    val fileName: String? = null,
    val lowQualityImagePlaceholder: String,
    val originalWidth: Int? = null,
    val originalHeight: Int? = null,
    val style: GeneratedImageStyle,
) : Parcelable {
    /**
     * Both presets share one placeholder string and a 2048 by 1365 size, and differ only in id,
     * file name and style.
     */
    companion object {
        val EMPTY_IMAGE = GeneratedImage(
                id = "generated-empty",
                fileName = "85/20/852086bf64159e632a1d093d28135ba6.jpg",
                lowQualityImagePlaceholder = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAACXBIWXMAAA7EAAAOxAGVKw4bAAAAMElEQVR4nGN48ef/3uMXs+O8C5OdGTpaIpdOrpg2sXfa7KkMQf4y1ubmDpYODJwMAIpCEBvuwao+AAAAAElFTkSuQmCC",
                originalWidth = 2048,
                originalHeight = 1365,
                style = GeneratedImageStyle.EMPTY,
        )

        val SCANDINAVIAN_IMAGE = GeneratedImage(
                id = "generated-scandinavian",
                fileName = "72/0a/720a17bc234aec84de57b44ae57be352.jpg",
                lowQualityImagePlaceholder = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAACXBIWXMAAA7EAAAOxAGVKw4bAAAAMElEQVR4nGN48ef/3uMXs+O8C5OdGTpaIpdOrpg2sXfa7KkMQf4y1ubmDpYODJwMAIpCEBvuwao+AAAAAElFTkSuQmCC",
                originalWidth = 2048,
                originalHeight = 1365,
                style = GeneratedImageStyle.SCANDINAVIAN_DESIGN,
        )
    }
}
