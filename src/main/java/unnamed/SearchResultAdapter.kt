/*
 * Converts the createListingCollectionInvitation result, a choice between several error types and
 * ListingCollection, between JSON and its model. Reading takes __typename first, then evaluates
 * one condition per fragment against that type name and the false variables. Each fragment that
 * applies rewinds the reader and parses the whole object again with its own adapter; the rest stay
 * null. Writing emits __typename and then the fields of every non-null fragment, in the same
 * order, into the object the caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.not
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable

object SearchResultAdapter : Adapter<CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation {
        var __typename: String? = null
        var onListingCollection: GraphListingCollection? = null
        // Only __typename is selected here (index 0). The first other result from selectName ends
        // the loop, leaving __typename null if it never appeared.
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) != 0) break
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Every fragment condition below takes __typename, so its absence is reported before any
        // of them is evaluated.
        if (__typename == null) {
            ErrorReporter.fail("__typename was not found")
        }
        // Each evaluate call gets falseVariables (names that count as false), the current
        // __typename and the deferred fragment identifiers. For example, __typename
        // AltResultLoginRequired makes only the second check pass, so only
        // onAltResultLoginRequired is non-null. This result is held in a local named errors but
        // belongs to onAltResultEntityNotFound.
        val errors = if (possibleTypes(
                    "AltResultEntityNotFound"
                ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // The loop above has already moved past __typename, and the fragment adapter reads
            // from the object's start, hence the rewind.
            reader.rewind()
            CreateInvitationEntityNotFoundAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        } else {
            null
        }
        val onAltResultLoginRequired = if (possibleTypes(
                    "AltResultLoginRequired"
                ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            CreateInvitationLoginRequiredAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        } else {
            null
        }
        val onAltResultNotEnoughPermissions = if (possibleTypes(
                    "AltResultNotEnoughPermissions"
                ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            CreateInvitationNotEnoughPermissionsAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val onAltResultOperationFailed = if (possibleTypes(
                    "AltResultOperationFailed"
                ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            CreateInvitationOperationFailedAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        } else {
            null
        }
        // Requires both ListingCollection and fetchFullCollection being false, that is, named in
        // falseVariables. When fetchFullCollection is true, this stays null and the later block
        // that fills onListingCollection runs instead.
        val onListingCollectionIfNotFetchFullCollection = if (and(
                    possibleTypes(
                        "ListingCollection"
                    )
                ,
                not(
                    variable(
                        "fetchFullCollection"
                    )
                )
            ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            CreateInvitationListingCollectionAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        } else {
            null
        }
        // This ListingCollection fragment has no variable condition, so it is parsed for every
        // ListingCollection whatever fetchFullCollection is.
        val onListingCollection2 = if (possibleTypes(
                    "ListingCollection"
                ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            CreateInvitationOnListingCollectionAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // Complement of the not-fetchFullCollection case: for a ListingCollection exactly one of
        // the two conditioned blocks runs, alongside the unconditioned one. The result goes into
        // the var declared at the top, which otherwise stays null.
        if (and(
                    possibleTypes(
                        "ListingCollection"
                    )
                ,
                variable(
                    "fetchFullCollection"
                )
                ).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onListingCollection = ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
        }
        // Local names differ from the model's: errors feeds onAltResultEntityNotFound,
        // onListingCollection2 feeds onListingCollection, and onListingCollection feeds
        // graphListingCollection.
        return CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation(
            __typename = __typename,
            onAltResultEntityNotFound = errors,
            onAltResultLoginRequired = onAltResultLoginRequired,
            onAltResultNotEnoughPermissions = onAltResultNotEnoughPermissions,
            onAltResultOperationFailed = onAltResultOperationFailed,
            onListingCollectionIfNotFetchFullCollection = onListingCollectionIfNotFetchFullCollection,
            onListingCollection = onListingCollection2,
            graphListingCollection = onListingCollection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation
    ) {
        // Nothing here opens an object, so every fragment's fields are written into the one the
        // caller began, right after __typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onAltResultEntityNotFound != null) {
            CreateInvitationEntityNotFoundAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onAltResultEntityNotFound
            )
        }
        if (value.onAltResultLoginRequired != null) {
            CreateInvitationLoginRequiredAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onAltResultLoginRequired
            )
        }
        if (value.onAltResultNotEnoughPermissions != null) {
            CreateInvitationNotEnoughPermissionsAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onAltResultNotEnoughPermissions
            )
        }
        if (value.onAltResultOperationFailed != null) {
            CreateInvitationOperationFailedAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onAltResultOperationFailed
            )
        }
        if (value.onListingCollectionIfNotFetchFullCollection != null) {
            CreateInvitationListingCollectionAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onListingCollectionIfNotFetchFullCollection
            )
        }
        if (value.onListingCollection != null) {
            CreateInvitationOnListingCollectionAdapter.toJson(writer, customScalarAdapters, value.onListingCollection)
        }
        if (value.graphListingCollection != null) {
            ListingPreviewAdapter.toJson(
                writer,
                customScalarAdapters,
                value.graphListingCollection
            )
        }
    }

    /**
     * Declared after fromJson, but as an object property it is initialized along with the object,
     * before fromJson can run.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
