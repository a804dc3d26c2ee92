// Written for the build: the Apollo 4 model of fragment GraphImageLarge on ListingImage
// (`__typename url(format: ITEMGALLERY_L)`), which UrlWithTypenameAdapter reads and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphImageLarge(
    val typename: String,
    val url: String?,
) : Fragment.Data
