/*
 * Holds the data of a project listing fragment read from a GraphQL response, with nullable
 * properties for values the response may omit. Each nested class keeps a __typename beside one
 * embedded fragment object, so list and object fields wrap their fragment data instead of exposing
 * it directly.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphProject(
  val __typename: String,
  val articles: List<Article>?,
  val videoAttachment: VideoAttachment?,
  val threeDAttachment: ThreeDAttachment?,
  val closestWaterDistance: String?,
  val coastlineDistance: String?,
  val closestWaterDistanceMeters: Int?,
  val coastlineDistanceMeters: Int?,
  val description: String?,
  val images: Images,
  val isNewConstruction: Boolean,
  val listingBrokerUrl: String?,
  val publishedAt: Double?,
  val totalProjectUnit: TotalProjectUnit,
  val upcomingOpenHouses: List<UpcomingOpenHouse>?,
  val photoAttribution: PhotoAttribution?,
  /** The collections that this listing belongs to. */
  val listingCollectionIds: List<String>,
) : Fragment.Data {
  data class Article(
    val __typename: String,
    val graphArticle: GraphArticle,
  )

  /**
   * Unlike Article, the embedded fragment here may be null, so a present attachment can still
   * carry no video data.
   */
  data class VideoAttachment(
    val __typename: String,
    val graphVideoAttachment: GraphVideoAttachment?,
  )

  data class ThreeDAttachment(
    val __typename: String,
    val graphThreeDAttachment: GraphThreeDAttachment?,
  )

  data class TotalProjectUnit(
    val __typename: String,
    val total: Int,
  )

  data class Images(
    val __typename: String,
    val graphListingImageResults: GraphListingImageResults,
  )

  data class UpcomingOpenHouse(
    val __typename: String,
    val graphOpenHouse: GraphOpenHouse,
  )

  data class PhotoAttribution(
    val __typename: String,
    val graphPhotoAttribution: GraphPhotoAttribution,
  )
}
