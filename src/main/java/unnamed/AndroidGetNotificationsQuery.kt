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
   * notifications may hold fewer than limit entries.
   */
  public data class Notifications(
    public val __typename: String,
    public val offset: Int,
    public val limit: Int,
    public val total: Int,
    public val notifications: List<Notification>,
  )

  /**
   * Each on* property is non-null only when this notification's type satisfies that fragment's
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
    public val onBiddingStartedNotification: OnBiddingStartedNotification?,
    public val onNewListingsNotification: OnNewListingsNotification?,
    public val onHomeValuationUpdateNotification: OnHomeValuationUpdateNotification?,
    public val onFirstTimeForSaleNotification: OnFirstTimeForSaleNotification?,
    public val onPriceAddedNotification: OnPriceAddedNotification?,
  )

  /**
   * listing is non-null here. Its thumbnail, however, sits behind a nullable on* property and then
   * a nullable thumbnail, so it can be missing even for a matching variant.
   */
  public data class OnBiddingStartedNotification(
    public val listing: Listing,
  )

  /**
   * Listing, Listing1 and Listing2 are separate types because each mirrors a different selection:
   * streetAddress plus area, title only, and streetAddress only. They are not interchangeable.
   */
  public data class Listing(
    public val __typename: String,
    public val id: String,
    public val streetAddress: String?,
    public val area: String?,
    public val onActivePropertyListing: OnActivePropertyListing?,
    public val onProjectUnit: OnProjectUnit?,
    public val onProject: OnProject?,
    public val onDeactivatedPropertyListing: OnDeactivatedPropertyListing?,
    public val onDeactivatedBeforeOpenHousePropertyListing: OnDeactivatedBeforeOpenHousePropertyListing?,
  )

  public data class OnActivePropertyListing(
    public val thumbnail: Thumbnail?,
  )

  /**
   * Thumbnail through Thumbnail14 share one shape but are distinct types, one per selection path.
   * A value of one cannot be passed where another is expected.
   */
  public data class Thumbnail(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnProjectUnit(
    public val thumbnail: Thumbnail1?,
  )

  public data class Thumbnail1(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnProject(
    public val thumbnail: Thumbnail2?,
  )

  public data class Thumbnail2(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  /**
   * For this variant the image is reached through soldListing, not a thumbnail of its own. Both
   * soldListing and its thumbnail may be null.
   */
  public data class OnDeactivatedPropertyListing(
    public val soldListing: SoldListing?,
  )

  public data class SoldListing(
    public val __typename: String,
    public val id: String,
    public val thumbnail: Thumbnail3?,
  )

  public data class Thumbnail3(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnDeactivatedBeforeOpenHousePropertyListing(
    public val thumbnail: Thumbnail4?,
  )

  public data class Thumbnail4(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  /**
   * savedSearch may be null even though subscriptionId and subscriptionName are always present.
   */
  public data class OnNewListingsNotification(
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
  public data class OnHomeValuationUpdateNotification(
    public val address: String?,
  )

  public data class OnFirstTimeForSaleNotification(
    public val listing: Listing1,
  )

  public data class Listing1(
    public val __typename: String,
    public val id: String,
    public val title: String,
    public val onActivePropertyListing: OnActivePropertyListing1?,
    public val onProjectUnit: OnProjectUnit1?,
    public val onProject: OnProject1?,
    public val onDeactivatedPropertyListing: OnDeactivatedPropertyListing1?,
    public val onDeactivatedBeforeOpenHousePropertyListing: OnDeactivatedBeforeOpenHousePropertyListing1?,
  )

  public data class OnActivePropertyListing1(
    public val thumbnail: Thumbnail5?,
  )

  public data class Thumbnail5(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnProjectUnit1(
    public val thumbnail: Thumbnail6?,
  )

  public data class Thumbnail6(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnProject1(
    public val thumbnail: Thumbnail7?,
  )

  public data class Thumbnail7(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnDeactivatedPropertyListing1(
    public val soldListing: SoldListing1?,
  )

  public data class SoldListing1(
    public val __typename: String,
    public val id: String,
    public val thumbnail: Thumbnail8?,
  )

  public data class Thumbnail8(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnDeactivatedBeforeOpenHousePropertyListing1(
    public val thumbnail: Thumbnail9?,
  )

  public data class Thumbnail9(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnPriceAddedNotification(
    public val listing: Listing2,
  )

  public data class Listing2(
    public val __typename: String,
    public val id: String,
    public val streetAddress: String?,
    public val onActivePropertyListing: OnActivePropertyListing2?,
    public val onProjectUnit: OnProjectUnit2?,
    public val onProject: OnProject2?,
    public val onDeactivatedPropertyListing: OnDeactivatedPropertyListing2?,
    public val onDeactivatedBeforeOpenHousePropertyListing: OnDeactivatedBeforeOpenHousePropertyListing2?,
  )

  public data class OnActivePropertyListing2(
    public val thumbnail: Thumbnail10?,
  )

  public data class Thumbnail10(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnProjectUnit2(
    public val thumbnail: Thumbnail11?,
  )

  public data class Thumbnail11(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnProject2(
    public val thumbnail: Thumbnail12?,
  )

  public data class Thumbnail12(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnDeactivatedPropertyListing2(
    public val soldListing: SoldListing2?,
  )

  public data class SoldListing2(
    public val __typename: String,
    public val id: String,
    public val thumbnail: Thumbnail13?,
  )

  public data class Thumbnail13(
    public val __typename: String,
    public val graphImage: GraphImage,
  )

  public data class OnDeactivatedBeforeOpenHousePropertyListing2(
    public val thumbnail: Thumbnail14?,
  )

  public data class Thumbnail14(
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

    public val ADAPTER: Adapter<Data> = AndroidGetNotificationsQueryDataAdapter.obj()

    // The root selections come from NotificationsQuerySelections._root rather than from DOCUMENT.
    // The two have to be kept describing the same fields.
    public val DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
        .selections(NotificationsQuerySelections._root)
        .build()
  }
}
