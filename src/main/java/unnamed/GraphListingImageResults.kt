/*
 * Apollo fragment data holding a total count and a list of images, where each image pairs two
 * nested fragments.
 */
package unnamed

data class GraphListingImageResults(
  val __typename: String,
  val total: Int,
  val images: List<Image>,
) : com.apollographql.apollo.api.Fragment.Data {
  data class Image(
    val __typename: String,
    val graphImage: GraphImage,
    val graphReimaginedImages: ImageFragment,
  )
}
