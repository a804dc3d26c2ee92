/*
 * A serializable top-banner list item, written under a fixed serial name, where the image URL is
 * optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.core.topbanner.TopBanner")
data class TopBanner(
    val id: Int,
    val title: String,
    val body: String,
    val button: String,
    val url: String,
    val imageUrl: String? = null
) : ResultListItem
