package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The sellers page of one property (SellersGraphService.getSellersPage): `sellersPage` with its
 * listing's housing form, street address and, by the listing's type, its view count, thumbnail or
 * deactivation time. Each inline fragment's property is null unless the listing has that type.
 */
public data class ListingQueryData(
  public val propertyId: String?,
  public val token: String?,
) : Query<ListingQueryData.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetSellersPage"

  override fun id(): String = "98dfbe601bb65ae04d1d9581788bdfd8fac22e13684f7341696fb359c5868e29"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("propertyId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, propertyId)
    writer.name("token")
    NullableStringAdapter.toJson(writer, customScalarAdapters, token)
  }

  override fun adapter(): Adapter<Data> = ListingQueryDataAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectTypes.queryType)
          .selections(GetSellersPageQuerySelections.sellersPageSelections).build()

  /** `listing` is the response's `sellersPage`; null when the server has no page for the token. */
  public data class Data(
    public val listing: ListingResult?,
  ) : Query.Data

  /** The sellers page; `details` is its `listing`. */
  public data class ListingResult(
    public val __typename: String,
    public val details: Listing,
  )

  /**
   * `name` is the listing's streetAddress. activeListing, upcomingListing, pendingListing,
   * otherListing and soldListing are the ActivePropertyListing, DeactivatedPropertyListing,
   * DeactivatedBeforeOpenHousePropertyListing, ProjectUnit and Project fragments.
   */
  public data class Listing(
    public val __typename: String,
    public val housingForm: ProjectionData,
    public val name: String?,
    public val activeListing: OnActivePropertyListing?,
    public val upcomingListing: OnDeactivatedPropertyListing?,
    public val pendingListing: OnDeactivatedBeforeOpenHousePropertyListing?,
    public val otherListing: OnProjectUnit?,
    public val soldListing: OnProject?,
  )

  /** housingForm; `type` is its GraphHousingForm fragment. */
  public data class ProjectionData(
    public val __typename: String,
    public val type: GraphHousingForm,
  )

  /** `count` is timesViewed, `mainImage` the thumbnail. */
  public data class OnActivePropertyListing(
    public val count: Int?,
    public val mainImage: Thumbnail?,
  )

  public data class OnDeactivatedPropertyListing(
    public val deactivatedAt: Double?,
  )

  public data class OnDeactivatedBeforeOpenHousePropertyListing(
    public val deactivatedAt: Double?,
  )

  /** `count` is timesViewed, `mainImage` the thumbnail. */
  public data class OnProjectUnit(
    public val count: Int?,
    public val mainImage: Thumbnail?,
  )

  /** `mainImage` is the thumbnail. */
  public data class OnProject(
    public val mainImage: Thumbnail?,
  )

  /** A thumbnail; `humletImage` is its GraphImage fragment. */
  public data class Thumbnail(
    public val __typename: String,
    public val humletImage: GraphImage,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query GetSellersPage(\$propertyId: String, \$token: String) { sellersPage(propertyId: \$propertyId, token: \$token) { __typename listing { __typename housingForm { __typename ...GraphHousingForm } streetAddress ... on ActivePropertyListing { timesViewed thumbnail { __typename ...GraphImage } } ... on DeactivatedPropertyListing { deactivatedAt } ... on DeactivatedBeforeOpenHousePropertyListing { deactivatedAt } ... on ProjectUnit { timesViewed thumbnail { __typename ...GraphImage } } ... on Project { thumbnail { __typename ...GraphImage } } } } }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }"
  }
}

/** Reads the response's data object: its `sellersPage` through ListingResultAdapter. */
object ListingQueryDataAdapter : Adapter<ListingQueryData.Data> {
  val RESPONSE_NAMES: List<String> = listOf("sellersPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQueryData.Data {
    var listing: ListingQueryData.ListingResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listing = ListingResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingQueryData.Data(listing = listing)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingQueryData.Data) {
    writer.name("sellersPage")
    ListingResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}
