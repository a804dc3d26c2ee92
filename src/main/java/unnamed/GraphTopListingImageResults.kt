/*
 * Immutable GraphQL fragment data with a typename, a total count and a list of images, where each
 * image pairs its own typename with GraphImage data. Both classes compare by value over all their
 * fields and build hash codes from those same fields, so equal content gives equal hashes.
 */
package unnamed

class GraphTopListingImageResults(
  val __typename: String,
  val total: Int,
  val images: List<Image>,
) : com.apollographql.apollo.api.Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GraphTopListingImageResults) return false
    if (__typename != other.__typename) return false
    if (total != other.total) return false
    if (images != other.images) return false
    return true
  }

  override fun hashCode(): Int {
    // Example: field hashes a, b and c give (a*31 + b)*31 + c, and the list hash depends on the
    // order of the images.
    return (((__typename.hashCode() * 31
        + total.hashCode()) * 31
        + images.hashCode()))
  }

  override fun toString(): String {
    return "GraphTopListingImageResults(__typename=$__typename, total=$total, images=$images)"
  }

  class Image(
    val __typename: String,
    val graphImage: GraphImage,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (__typename != other.__typename) return false
      if (graphImage != other.graphImage) return false
      return true
    }

    override fun hashCode(): Int {
      return (__typename.hashCode() * 31
          + graphImage.hashCode())
    }

    override fun toString(): String {
      return "Image(__typename=$__typename, graphImage=$graphImage)"
    }
  }
}
