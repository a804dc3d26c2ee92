package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * This is a data class, so two queries with the same limit and offset compare equal. limit is
 * required (Int!). offset is Optional so that an absent variable can be told apart from one
 * explicitly sent as null.
 */
data class AndroidGetNotificationsQuery(
  val limit: Int,
  val offset: Optional<Int?>,
) : Query<AndroidGetNotificationsQuery.Data> {
  /**
   * The "$" in DOCUMENT is written as ${"$"} because a bare "$limit" would be read as Kotlin
   * string interpolation; the server must receive the literal variable names.
   */
  public override fun document(): String = DOCUMENT

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField() = DATA_FIELD

  /**
   * Writing variables is delegated in full: this query and the withDefaultValues flag are passed
   * through unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    PagingQueryWriter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun id(): String = "888c12ad581e727a3781f22fde6d04dc1eff3a09bba3fd727b7fe4a45ff183a1"

  public override fun name(): String = "AndroidGetNotifications"

  /**
   * data { me { __typename notifications(limit: $limit, offset: $offset) { __typename offset limit
   * total notifications { __typename id title body type isRead isSeen createdAt ... on
   * BiddingStartedNotification { listing { __typename id streetAddress area ...
   * on ActivePropertyListing { thumbnail { __typename ...GraphImage } } ... on ProjectUnit {
   * thumbnail { __typename ...GraphImage } } ... on Project { thumbnail { __typename ...GraphImage}
   * } ... on DeactivatedPropertyListing { soldListing { __typename id thumbnail { __typename
   * ...GraphImage } } } ... on DeactivatedBeforeOpenHousePropertyListing { thumbnail { __typename
   * ...GraphImage } } } } ... on NewListingsNotification { numberOfNewListings subscriptionId
   * subscriptionName savedSearch { __typename id } } ... on HomeValuationUpdateNotification {
   * address } ... on FirstTimeForSaleNotification { listing { __typename id title ... on
   * ActivePropertyListing { thumbnail { __typename ...GraphImage } } ... on ProjectUnit { thumbnail
   * { __typename ...GraphImage } } ... on Project { thumbnail { __typename ...GraphImage } } ... on
   * DeactivatedPropertyListing { soldListing { __typename id thumbnail { __typename ...GraphImage }
   * } } ... on DeactivatedBeforeOpenHousePropertyListing { thumbnail { __typename ...GraphImage } }
   * } } ... on PriceAddedNotification { listing { __typename id streetAddress ... on
   * ActivePropertyListing { thumbnail { __typename ...GraphImage } } ... on ProjectUnit { thumbnail
   * { __typename ...GraphImage } } ... on Project { thumbnail { __typename ...GraphImage } } ... on
   * DeactivatedPropertyListing { soldListing { __typename id thumbnail { __typename ...GraphImage }
   * } } ... on DeactivatedBeforeOpenHousePropertyListing { thumbnail { __typename ...GraphImage } }
   * } } } } } }
   */
  public data class Data(
    public val me: Me,
  ) : Query.Data

  public data class Me(
    public val __typename: String,
    public val notifications: Notifications,
  )

  /**
   * offset and limit here are the values returned in the response, not necessarily the ones sent.
   * notifications may hold fewer than limit entries, and an entry may be null.
   */
  public data class Notifications(
    public val __typename: String,
    public val offset: Int,
    public val limit: Int,
    public val total: Int,
    public val notifications: List<Notification?>,
  )

  /**
   * Each per-type property is non-null only when this notification's type satisfies that fragment's
   * type condition. Code reading a variant must therefore null-check it rather than rely on type.
   */
  public data class Notification(
    public val __typename: String,
    public val id: String,
    public val title: String,
    public val body: String?,
    public val type: String,
    public val isRead: Boolean,
    public val isSeen: Boolean,
    public val createdAt: Double,
    public val biddingStartedNotification: BiddingStartedNotification?,
    public val newListingsNotification: NewListingsNotification?,
    public val homeValuationUpdateNotification: HomeValuationUpdateNotification?,
    public val firstTimeForSaleNotification: FirstTimeForSaleNotification?,
    public val priceAddedNotification: PriceAddedNotification?,
  )

  /**
   * listing is non-null here. Its thumbnail, however, sits behind a nullable per-type property and
   * then a nullable thumbnail, so it can be missing even for a matching variant.
   */
  public data class BiddingStartedNotification(
    public val listing: BiddingStartedListing,
  )

  /**
   * BiddingStartedListing, FirstTimeForSaleListing and PriceAddedListing are separate types because
   * each mirrors a different selection: streetAddress plus area, title only, and streetAddress only.
   */
  public data class BiddingStartedListing(
    public val __typename: String,
    public val id: String,
    public val streetAddress: String?,
    public val area: String?,
    public val activePropertyListing: ActivePropertyListing?,
    public val projectUnit: ProjectUnitListing?,
    public val project: ProjectListing3?,
    public val deactivatedPropertyListing: DeactivatedPropertyListing?,
    public val deactivatedBeforeOpenHouseListing: DeactivatedBeforeOpenHouseListing?,
  )

  public data class ActivePropertyListing(
    public val thumbnail: ActiveListingThumbnail?,
  )

  /**
   * The thumbnails share one shape but are distinct types, one per selection path. A value of one
   * cannot be passed where another is expected.
   */
  public data class ActiveListingThumbnail(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class ProjectUnitListing(
    public val thumbnail: ProjectUnitThumbnail?,
  )

  public data class ProjectUnitThumbnail(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class ProjectListing3(
    public val thumbnail: ProjectThumbnail?,
  )

  public data class ProjectThumbnail(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  /**
   * For this variant the image is reached through soldListing, not a thumbnail of its own. Both
   * soldListing and its thumbnail may be null.
   */
  public data class DeactivatedPropertyListing(
    public val soldListing: SoldListing?,
  )

  public data class SoldListing(
    public val __typename: String,
    public val id: String,
    public val thumbnail: SoldListingThumbnail?,
  )

  public data class SoldListingThumbnail(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class DeactivatedBeforeOpenHouseListing(
    public val thumbnail: DeactivatedBeforeOpenHouseThumbnail?,
  )

  public data class DeactivatedBeforeOpenHouseThumbnail(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  /**
   * savedSearch may be null even though subscriptionId and subscriptionName are always present.
   */
  public data class NewListingsNotification(
    public val numberOfNewListings: Int,
    public val subscriptionId: String,
    public val subscriptionName: String,
    public val savedSearch: SavedSearch?,
  )

  public data class SavedSearch(
    public val __typename: String,
    public val id: String,
  )

  /**
   * address is the only field selected for this variant, and it is nullable. A matching
   * notification can therefore still carry no address.
   */
  public data class HomeValuationUpdateNotification(
    public val address: String?,
  )

  public data class FirstTimeForSaleNotification(
    public val listing: FirstTimeForSaleListing,
  )

  public data class FirstTimeForSaleListing(
    public val __typename: String,
    public val id: String,
    public val title: String,
    public val activePropertyListing: ActivePropertyListing1?,
    public val projectUnit: ProjectUnitListing1?,
    public val project: ProjectListing1?,
    public val deactivatedPropertyListing: DeactivatedPropertyListing1?,
    public val deactivatedBeforeOpenHouseListing: DeactivatedBeforeOpenHouseListing1?,
  )

  public data class ActivePropertyListing1(
    public val thumbnail: ActiveListingThumbnail1?,
  )

  public data class ActiveListingThumbnail1(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class ProjectUnitListing1(
    public val thumbnail: ProjectUnitThumbnail1?,
  )

  public data class ProjectUnitThumbnail1(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class ProjectListing1(
    public val thumbnail: ProjectThumbnail1?,
  )

  public data class ProjectThumbnail1(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class DeactivatedPropertyListing1(
    public val soldListing: SoldListing1?,
  )

  public data class SoldListing1(
    public val __typename: String,
    public val id: String,
    public val thumbnail: SoldListingThumbnail1?,
  )

  public data class SoldListingThumbnail1(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class DeactivatedBeforeOpenHouseListing1(
    public val thumbnail: DeactivatedBeforeOpenHouseThumbnail1?,
  )

  public data class DeactivatedBeforeOpenHouseThumbnail1(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class PriceAddedNotification(
    public val listing: PriceAddedListing,
  )

  public data class PriceAddedListing(
    public val __typename: String,
    public val id: String,
    public val streetAddress: String?,
    public val activePropertyListing: ActivePropertyListing2?,
    public val projectUnit: ProjectUnitListing2?,
    public val project: ProjectListing2?,
    public val deactivatedPropertyListing: DeactivatedPropertyListing2?,
    public val deactivatedBeforeOpenHouseListing: DeactivatedBeforeOpenHouseListing2?,
  )

  public data class ActivePropertyListing2(
    public val thumbnail: ActiveListingThumbnail2?,
  )

  public data class ActiveListingThumbnail2(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class ProjectUnitListing2(
    public val thumbnail: ProjectUnitThumbnail2?,
  )

  public data class ProjectUnitThumbnail2(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class ProjectListing2(
    public val thumbnail: ProjectThumbnail2?,
  )

  public data class ProjectThumbnail2(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class DeactivatedPropertyListing2(
    public val soldListing: SoldListing2?,
  )

  public data class SoldListing2(
    public val __typename: String,
    public val id: String,
    public val thumbnail: SoldListingThumbnail2?,
  )

  public data class SoldListingThumbnail2(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class DeactivatedBeforeOpenHouseListing2(
    public val thumbnail: DeactivatedBeforeOpenHouseThumbnail2?,
  )

  public data class DeactivatedBeforeOpenHouseThumbnail2(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  /**
   * These values are built once, when the companion initialises, and are shared by every instance
   * of the query.
   */
  public companion object QueryDocument {
    // The final GraphImage fragment definition is needed by every ...GraphImage spread above it.
    // Removing it while any spread remains leaves the document invalid.
    public val DOCUMENT: String = "query AndroidGetNotifications(${"$"}limit: Int!, ${"$"}offset: Int) { me { __typename notifications(limit: ${"$"}limit, offset: ${"$"}offset) { __typename offset limit total notifications { __typename id title body type isRead isSeen createdAt ... on BiddingStartedNotification { listing { __typename id streetAddress area ... on ActivePropertyListing { thumbnail { __typename ...GraphImage } } ... on ProjectUnit { thumbnail { __typename ...GraphImage } } ... on Project { thumbnail { __typename ...GraphImage } } ... on DeactivatedPropertyListing { soldListing { __typename id thumbnail { __typename ...GraphImage } } } ... on DeactivatedBeforeOpenHousePropertyListing { thumbnail { __typename ...GraphImage } } } } ... on NewListingsNotification { numberOfNewListings subscriptionId subscriptionName savedSearch { __typename id } } ... on HomeValuationUpdateNotification { address } ... on FirstTimeForSaleNotification { listing { __typename id title ... on ActivePropertyListing { thumbnail { __typename ...GraphImage } } ... on ProjectUnit { thumbnail { __typename ...GraphImage } } ... on Project { thumbnail { __typename ...GraphImage } } ... on DeactivatedPropertyListing { soldListing { __typename id thumbnail { __typename ...GraphImage } } } ... on DeactivatedBeforeOpenHousePropertyListing { thumbnail { __typename ...GraphImage } } } } ... on PriceAddedNotification { listing { __typename id streetAddress ... on ActivePropertyListing { thumbnail { __typename ...GraphImage } } ... on ProjectUnit { thumbnail { __typename ...GraphImage } } ... on Project { thumbnail { __typename ...GraphImage } } ... on DeactivatedPropertyListing { soldListing { __typename id thumbnail { __typename ...GraphImage } } } ... on DeactivatedBeforeOpenHousePropertyListing { thumbnail { __typename ...GraphImage } } } } } } } }  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }"

    public val ADAPTER: Adapter<Data> = AndroidGetNotificationsDataAdapter.obj()

    // The root selections come from NotificationsQuerySelections.rootFields rather than from DOCUMENT.
    // The two have to be kept describing the same fields.
    public val DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
        .selections(NotificationsQuerySelections.rootFields)
        .build()
  }
}
