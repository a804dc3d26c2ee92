/*
 * Reads and writes the deactivated-listing fields of a bulk listing query response. fromJson
 * matches each JSON name against RESPONSE_KEYS by index. It decodes a nullable nested sold
 * listing, a nullable date-time custom scalar as a Double, a required teaser flag and a required
 * list of collection ids. toJson writes the same four keys in the same order with the same
 * adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object ListingStatusAdapter : Adapter<AndroidGetListingBulkQuery.OnDeactivatedPropertyListing> {
  /**
   * Positions 0–3 here are what the when branches in fromJson match on, so any reordering must be
   * mirrored there.
   */
  public val RESPONSE_KEYS = listOf("soldListing", "deactivatedAt", "isTeaser", "listingCollectionIds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetListingBulkQuery.OnDeactivatedPropertyListing {
    var soldListing: AndroidGetListingBulkQuery.SoldListing? = null
    var deactivatedAt: Double? = null
    var isTeaser: Boolean? = null
    var listingCollectionIds: List<String>? = null
    // The loop ends on the first index outside 0–3, via the else branch.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> soldListing = TypeIdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // The date-time adapter is not fixed here; it is looked up in customScalarAdapters by
        // DateTimeScalar.type, so decoding depends on the adapter the client has registered for
        // that scalar.
        1 -> deactivatedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> isTeaser = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // StringAdapter.list() has no nullable wrapper, so both the list and its entries are
        // expected to be non-null.
        3 -> listingCollectionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // soldListing and deactivatedAt stay null when absent or null, whereas a missing isTeaser or
    // listingCollectionIds aborts through missingField.
    return AndroidGetListingBulkQuery.OnDeactivatedPropertyListing(
      soldListing = soldListing,
      deactivatedAt = deactivatedAt,
      isTeaser = isTeaser ?: missingField(reader, "isTeaser"),
      listingCollectionIds = listingCollectionIds ?: missingField(reader, "listingCollectionIds"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetListingBulkQuery.OnDeactivatedPropertyListing,
  ) {
    writer.name("soldListing")
    TypeIdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.soldListing)
    writer.name("deactivatedAt")
    // This uses the same registered scalar lookup as fromJson, so reading and writing agree on one
    // adapter for date-times.
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable()
        .toJson(writer, customScalarAdapters, value.deactivatedAt)
    writer.name("isTeaser")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTeaser)
    writer.name("listingCollectionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.listingCollectionIds)
  }
}
