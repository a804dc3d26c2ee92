/*
 * Reads and writes the JoinListingCollection result of a GraphQL mutation whose concrete type is
 * one of several alternative results or a listing collection. fromJson first consumes the
 * __typename field. Then, for each candidate schema type, it checks whether the typename matches
 * and, if so, rewinds the reader to the object start and hands the whole object to that fragment's
 * adapter. Fields for types that do not match stay null. toJson mirrors this by writing __typename
 * and then each present fragment into the same open object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object JoinListingCollectionAdapter : Adapter<JoinListingCollectionMutation.JoinListingCollection> {
    /**
     * Only __typename is selected directly; every other field is read by the fragment adapters
     * after a rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinListingCollectionMutation.JoinListingCollection {
        var typename: String? = null
        // selectName returns 0 while the next name is __typename and -1 for a name outside the
        // list, so this loop stops at the first other field and leaves it unread for the fragment
        // adapters.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing __typename is passed to ErrorReporter.fail before any fragment is tried.
        if (typename == null) {
            ErrorReporter.fail("__typename was not found")
        }
        val limitReachedMessage = reader.run {
            // possibleTypes builds a condition that holds only when typename equals the given
            // schema name. The rewind is needed because the first loop already consumed
            // __typename, and the fragment adapter reads the object from its start. Example: for
            // typename AltResultLoginRequired, this block and the next three are skipped and only
            // loginRequiredMessage is filled.
            val condition = possibleTypes("AltResultCollectionLimitReached")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                LimitReachedMessageAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }
        val entityNotFound = reader.run {
            val condition = possibleTypes("AltResultEntityNotFound")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                EntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }
        val invalidArgument = reader.run {
            val condition = possibleTypes("AltResultInvalidArgument")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                InvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }
        val loginRequiredMessage = reader.run {
            val condition = possibleTypes("AltResultLoginRequired")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                LoginRequiredMessageAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }
        val operationFailed = reader.run {
            val condition = possibleTypes("AltResultOperationFailed")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                JoinCollectionOperationFailedAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }

        // ListingCollection is matched twice: IdAdapter and ListingPreviewAdapter each read the
        // same object after their own rewind. For that typename both onListingCollection and
        // graphListingCollection are set, while all five AltResult fields stay null.
        val idListingCollection = reader.run {
            val condition = possibleTypes("ListingCollection")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                IdAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }

        val listingCollection = reader.run {
            val condition = possibleTypes("ListingCollection")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }

        // typename is passed on as read; each fragment field is non-null only when its type
        // matched above.
        return JoinListingCollectionMutation.JoinListingCollection(
            __typename = typename,
            onAltResultCollectionLimitReached = limitReachedMessage,
            onAltResultEntityNotFound = entityNotFound,
            onAltResultInvalidArgument = invalidArgument,
            onAltResultLoginRequired = loginRequiredMessage,
            onAltResultOperationFailed = operationFailed,
            onListingCollection = idListingCollection,
            graphListingCollection = listingCollection,
        )
    }

    /**
     * Field names are written without opening an object, so the caller must already have begun
     * one. Each present fragment adapter then writes its own fields into that same object after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinListingCollectionMutation.JoinListingCollection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onAltResultCollectionLimitReached != null) {
            LimitReachedMessageAdapter.toJson(writer, customScalarAdapters, value.onAltResultCollectionLimitReached)
        }
        if (value.onAltResultEntityNotFound != null) {
            EntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
        }
        if (value.onAltResultInvalidArgument != null) {
            InvalidArgumentAdapter.toJson(writer, customScalarAdapters, value.onAltResultInvalidArgument)
        }
        if (value.onAltResultLoginRequired != null) {
            LoginRequiredMessageAdapter.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
        }
        if (value.onAltResultOperationFailed != null) {
            JoinCollectionOperationFailedAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
        }
        if (value.onListingCollection != null) {
            IdAdapter.toJson(writer, customScalarAdapters, value.onListingCollection)
        }
        if (value.graphListingCollection != null) {
            ListingPreviewAdapter.toJson(writer, customScalarAdapters, value.graphListingCollection)
        }
    }
}
