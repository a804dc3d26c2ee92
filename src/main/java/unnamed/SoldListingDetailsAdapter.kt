/*
 * Reads and writes the listing variant
 * AndroidGetListingQuery.OnDeactivatedBeforeOpenHousePropertyListing as JSON, field by field in
 * the order of RESPONSE_NAMES. fromJson loops over the object's keys, routes each known key to its
 * scalar, list, custom-scalar or nested object adapter, and builds the result once the keys run
 * out. Only isTeaser and listingCollectionIds are required; the other seven stay null when absent.
 * toJson writes all nine keys, null values included, into an object that the caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SoldListingDetailsAdapter : Adapter<AndroidGetListingQuery.OnDeactivatedBeforeOpenHousePropertyListing> {
  /**
   * The position of each name here is the number its branch uses in fromJson. Reordering this list
   * without changing the when branches would route values into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("soldListing", "description",
      "listingBrokerUrl", "publishedAt", "energyClassification", "formattedFloor", "isTeaser",
      "priceChange", "listingCollectionIds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.OnDeactivatedBeforeOpenHousePropertyListing {
    // Every local starts as null, so a field absent from the JSON stays null. For the two required
    // fields, that null is later caught by missingField.
    var soldListing: AndroidGetListingQuery.SoldListing1? = null
    var description: String? = null
    var listingBrokerUrl: String? = null
    var publishedAt: kotlin.Double? = null
    var energyClassification: AndroidGetListingQuery.EnergyClassification? = null
    var formattedFloor: String? = null
    var isTeaser: Boolean? = null
    var priceChange: AndroidGetListingQuery.PriceChange? = null
    var listingCollectionIds: List<String>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so that it consumes a whole nested object, and nullable()
        // accepts a JSON null for soldListing.
        0 -> soldListing = SoldListing1Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // publishedAt is decoded by whatever adapter customScalarAdapters holds for
        // DateTimeScalar.type, which is declared with the class kotlin.Double. nullable() lets a
        // null date through.
        3 -> publishedAt = customScalarAdapters.responseAdapterFor<kotlin.Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
        4 -> energyClassification = ClassificationAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> isTeaser = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) selects the buffered object adapter, which reads the nested object into memory
        // before decoding it, unlike the plain obj() calls around it.
        7 -> priceChange = ListingPriceChangeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // StringAdapter.list() has no nullable(), so both the list and each of its items must be
        // non-null strings.
        8 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetListingQuery.OnDeactivatedBeforeOpenHousePropertyListing(
      soldListing = soldListing,
      description = description,
      listingBrokerUrl = listingBrokerUrl,
      publishedAt = publishedAt,
      energyClassification = energyClassification,
      formattedFloor = formattedFloor,
      isTeaser = isTeaser ?: missingField(reader, "isTeaser"),
      priceChange = priceChange,
      listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.OnDeactivatedBeforeOpenHousePropertyListing,
  ) {
    writer.name("soldListing")
    SoldListing1Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.soldListing)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("listingBrokerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
    writer.name("publishedAt")
    customScalarAdapters.responseAdapterFor<kotlin.Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
    writer.name("energyClassification")
    ClassificationAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.energyClassification)
    writer.name("formattedFloor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
    writer.name("isTeaser")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTeaser)
    writer.name("priceChange")
    ListingPriceChangeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
    writer.name("listingCollectionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
  }
}
