/*
 * Reads and writes the polymorphic SavedSearchResult of ToggleLiveNotificationMutation. fromJson
 * first reads only __typename. For each fragment whose possible types include that name, it
 * rewinds and parses the whole object again with that fragment's adapter, and any fragment that
 * does not match stays null. toJson writes __typename and then adds the fields of each fragment
 * that is present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SavedSearchResultJsonAdapter : Adapter<ToggleLiveNotificationMutation.SavedSearchResult> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleLiveNotificationMutation.SavedSearchResult {
        var onSavedSearchFailure: ToggleLiveNotificationMutation.OnSavedSearchFailure? = null
        var brokerRef: ToggleLiveNotificationMutation.BrokerRef? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a type name no fragment can be chosen, so error() stops parsing with an
        // IllegalStateException.
        if (__typename == null) {
            error("__typename was not found")
        }

        // evaluate compares __typename with the listed possible types, also using the false-valued
        // variables and the deferred fragment identifiers. On a match, the reader is rewound so
        // TypedIdAdapter reads the object from its first key.
        if (possibleTypes("SavedSearch").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            brokerRef =  TypedIdAdapter.fromJson(reader, customScalarAdapters)
        }

        // This check does not depend on the first one, so a type listed for both would fill both
        // fields. The reader is rewound again before this second parse.
        if (possibleTypes("SavedSearchFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onSavedSearchFailure =  ErrorListAdapter.fromJson(reader, customScalarAdapters)
        }
        return ToggleLiveNotificationMutation.SavedSearchResult(
           __typename,
           brokerRef,
            onSavedSearchFailure
        )

    }

    /**
     * Each fragment is written only when it is non-null, which matches how fromJson filled them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleLiveNotificationMutation.SavedSearchResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.brokerRef != null) {
            TypedIdAdapter.toJson(writer, customScalarAdapters, value.brokerRef)
        }
        if (value.onSavedSearchFailure != null) {
            ErrorListAdapter.toJson(writer, customScalarAdapters, value.onSavedSearchFailure)
        }
    }
}
