/*
 * Serializes the listing query's variables as JSON name/value pairs in a fixed order, each using
 * the Apollo adapter for its type. Every variable is written except fetchUniqueSellingPoints,
 * which may be skipped. The writer must already be inside an object, because nothing here opens or
 * closes one.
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

internal object ListingVariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    `value`: AndroidGetListingQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The query's listingId property is written under the variable name id.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("priceTrendPeriods")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.priceTrendPeriods)
    writer.name("priceTrendMonthCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.priceTrendMonthCount)
    writer.name("formattingHighlightOptions")
    // obj() wraps HighlightTagsAdapter so the options are written as their own nested JSON object.
    HighlightTagsAdapter.obj().toJson(writer, customScalarAdapters, value.formattingHighlightOptions)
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
    // A Present value is written unwrapped. When the value is Absent, the key is written only if
    // withDefaultValues asks for the default. Example: Absent with withDefaultValues=false writes
    // no key at all; Absent with true writes fetchUniqueSellingPoints: false.
    if (value.fetchUniqueSellingPoints is Optional.Present) {
      writer.name("fetchUniqueSellingPoints")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchUniqueSellingPoints)
    } else if (withDefaultValues) {
      writer.name("fetchUniqueSellingPoints")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    writer.name("fetchBrf")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.fetchBrf)
  }
}
