package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.GeneratedImageStyle

/**
 * The GraphReimaginedImages fragment (on ListingImage): the generated variants of one image.
 */
data class ImageFragment(
    val __typename: String,
    val reimaginedImages: List<Image?>?,
) : Fragment.Data {
    data class Image(
        val __typename: String,
        val id: String,
        val filename: String,
        val width: Int,
        val height: Int,
        val style: GeneratedImageStyle,
    )
}
