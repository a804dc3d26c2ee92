/*
 * Reads and writes the CommonTags result of AndroidGetCommonTagsQuery, a union whose concrete type
 * is known only from __typename. fromJson reads __typename first, then for each possible type that
 * matches it rewinds the reader and parses the whole object again with that type's adapter. toJson
 * writes __typename and then the fields of any filled part into the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object CommonTagsAdapter : Adapter<AndroidGetCommonTagsQuery.CommonTags> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCommonTagsQuery.CommonTags {
        var typename: String? = null
        // This first pass only looks for __typename. It stops at the first name that is not
        // __typename, since selectName then returns something other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without a type name no fragment can be chosen, so parsing stops here with an error.
        if (typename == null) error("__typename was not found")
        var onCommonTags: AndroidGetCommonTagsQuery.OnCommonTags? = null
        // The two checks are independent. Because each names a single type, a typename of
        // "AltResultInvalidArgument" fills only onAltResultInvalidArgument, and a typename
        // matching neither leaves both null.
        if (possibleTypes("CommonTags").evaluate(
                customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            // The first pass has already moved past __typename, so the reader has to go back to
            // the start of the object before the fragment adapter can read every field.
            reader!!.rewind()
            onCommonTags = CommonTags.fromJson(reader, customScalarAdapters)
        }

        var onAltResultInvalidArgument: AndroidGetCommonTagsQuery.OnAltResultInvalidArgument? = null
        if (possibleTypes("AltResultInvalidArgument").evaluate(
                customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            reader!!.rewind()
            onAltResultInvalidArgument = CommonTagsInvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
        }

        return AndroidGetCommonTagsQuery.CommonTags(typename, onCommonTags, onAltResultInvalidArgument)
    }

    /**
     * Both fragments write into the current object with no extra key, so their fields sit next to
     * __typename as they did in the response.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCommonTagsQuery.CommonTags) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onCommonTags = value.onCommonTags
        if (onCommonTags != null) {
            CommonTags.toJson(writer, customScalarAdapters, onCommonTags)
        }
        val onAltResultInvalidArgument = value.onAltResultInvalidArgument
        if (onAltResultInvalidArgument != null) {
            CommonTagsInvalidArgumentAdapter.toJson(writer, customScalarAdapters, onAltResultInvalidArgument)
        }
    }
}
