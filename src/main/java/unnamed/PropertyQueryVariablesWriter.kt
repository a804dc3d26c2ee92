/*
 * Serializes the variables of AndroidGetListingBulkQuery as JSON name/value pairs in a fixed
 * order, each through the adapter for its type. Most fields are written unconditionally. Only
 * fetchUniqueSellingPoints is optional, and withDefaultValues decides whether a value is sent for
 * it when it is absent.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

public object PropertyQueryVariablesWriter {
  /**
   * Writes into an object the caller has already begun. It emits names and values but never opens
   * or closes that object itself.
   */
  public fun write(
    writer: JsonWriter,
    `value`: AndroidGetListingBulkQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    // The listingId property goes out under the variable name id.
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

    writer.name("priceTrendPeriods")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.priceTrendPeriods)

    writer.name("priceTrendMonthCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.priceTrendMonthCount)

    writer.name("formattingHighlightOptions")
    // obj() wraps HighlightTagsAdapter so the value is written as a nested JSON object.
    HighlightTagsAdapter.obj().toJson(writer, customScalarAdapters,
        value.formattingHighlightOptions)

    writer.name("imagesLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.imagesLimit)

    writer.name("imagesOffset")
    IntAdapter.toJson(writer, customScalarAdapters, value.imagesOffset)

    writer.name("similarSoldPropertiesLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.similarSoldPropertiesLimit)

    writer.name("fetchHQBranding")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.fetchHQBranding)

    writer.name("fetchSimilarTeasedListings")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.fetchSimilarTeasedListings)

    writer.name("fetchGalleryPromotion")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.fetchGalleryPromotion)

    writer.name("fetchSoldPropertyTimeline")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.fetchSoldPropertyTimeline)
    // Example: Optional.Absent with withDefaultValues false omits the key entirely. With
    // withDefaultValues true it writes the literal false instead.
    if (value.fetchUniqueSellingPoints is Optional.Present) {
      writer.name("fetchUniqueSellingPoints")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.fetchUniqueSellingPoints)
    } else if (withDefaultValues) {
      writer.name("fetchUniqueSellingPoints")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    writer.name("fetchBrf")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.fetchBrf)
  }
}
