/*
 * Serialises the variables of AndroidGetSoldPropertyQuery into an already open JSON object. id and
 * imagesLimit are always written. Each of the five boolean flags is written with its own value
 * when set, with its default when withDefaultValues is true, and is left out otherwise.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

public object InputJsonWriter {
    /**
     * Writes names and values only, so the caller must have begun the object and must end it
     * afterwards.
     */
    public fun writeVariables(
        writer: JsonWriter,
        value: AndroidGetSoldPropertyQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Required variables come first and are written without any presence check.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("imagesLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.imagesLimit)
        // Example: with fetchHQBranding absent and withDefaultValues true, this writes
        // "fetchHQBranding": true. With withDefaultValues false, the key is omitted.
        if (value.fetchHQBranding is Optional.Present<*>) {
            writer.name("fetchHQBranding")
            // The is-check above makes this cast hold, and present() unwraps the Optional before
            // the Boolean is written.
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchHQBranding as Optional.Present<Boolean>)
        } else if (withDefaultValues) {
            writer.name("fetchHQBranding")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, true)
        }
        // The remaining four flags follow the same pattern but default to false instead of true.
        if (value.fetchGalleryPromotion is Optional.Present<*>) {
            writer.name("fetchGalleryPromotion")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchGalleryPromotion as Optional.Present<Boolean>)
        } else if (withDefaultValues) {
            writer.name("fetchGalleryPromotion")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
        if (value.fetchUniqueSellingPoints is Optional.Present<*>) {
            writer.name("fetchUniqueSellingPoints")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchUniqueSellingPoints as Optional.Present<Boolean>)
        } else if (withDefaultValues) {
            writer.name("fetchUniqueSellingPoints")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
        if (value.fetchSimilarTeasedListings is Optional.Present<*>) {
            writer.name("fetchSimilarTeasedListings")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchSimilarTeasedListings as Optional.Present<Boolean>)
        } else if (withDefaultValues) {
            writer.name("fetchSimilarTeasedListings")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
        if (value.fetchSoldPropertyTimeline is Optional.Present<*>) {
            writer.name("fetchSoldPropertyTimeline")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.fetchSoldPropertyTimeline as Optional.Present<Boolean>)
        } else if (withDefaultValues) {
            writer.name("fetchSoldPropertyTimeline")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
