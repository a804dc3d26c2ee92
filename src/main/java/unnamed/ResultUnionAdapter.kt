/*
 * Reads and writes a polymorphic mutation result whose shape depends on its __typename. fromJson
 * first reads __typename. Then, for each fragment whose type condition and variable condition
 * hold, it rewinds the reader and lets that fragment's adapter read the same object again from the
 * start. Any number of fragments, including none, can be filled at once. toJson writes __typename
 * and then writes each non-null fragment's fields into the same JSON object. Neither method opens
 * or closes an object, so the caller must already be inside one.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.not
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.apollographql.apollo.api.json.JsonWriter

object ResultUnionAdapter : Adapter<RemoveListingCollectionCollaboratorMutation.RemoveListingCollectionCollaborator> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionCollaboratorMutation.RemoveListingCollectionCollaborator {
        var typename: String? = null
        // Only __typename is selected here, and the loop ends when selectName returns no match
        // index. The fragment adapters re-read the whole object after their rewinds, so other
        // fields are not collected in this loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The result constructor below asserts typename non-null with !!, so this object must
        // carry __typename.
        if (typename == null) {
            ErrorReporter.report("__typename was not found")
        }

        var onAltResultEntityNotFound: RemoveListingCollectionCollaboratorMutation.OnAltResultEntityNotFound? = null
        // Each check evaluates a condition against typename, and any variable named in
        // falseVariables counts as false. rewind returns the reader to the start of the object, so
        // the reader must be one that can replay it.
        if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onAltResultEntityNotFound = RemoveCollaboratorEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
        }
        var onAltResultLoginRequired: RemoveListingCollectionCollaboratorMutation.OnAltResultLoginRequired? = null
        if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onAltResultLoginRequired = RemoveCollaboratorLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
        }
        var onAltResultNotEnoughPermissions: RemoveListingCollectionCollaboratorMutation.OnAltResultNotEnoughPermissions? = null
        if (possibleTypes("AltResultNotEnoughPermissions").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onAltResultNotEnoughPermissions = RemoveCollaboratorNotEnoughPermissionsAdapter.fromJson(reader, customScalarAdapters)
        }
        var onAltResultOperationFailed: RemoveListingCollectionCollaboratorMutation.OnAltResultOperationFailed? = null
        if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onAltResultOperationFailed = RemoveCollaboratorOperationFailedAdapter.fromJson(reader, customScalarAdapters)
        }
        // For typename ListingCollection, exactly one of this branch and the
        // graphListingCollection branch below matches, while onListingCollection is filled in both
        // cases. Example: with fetchFullCollection in falseVariables, this fragment and
        // onListingCollection are read and graphListingCollection stays null. With
        // fetchFullCollection absent from falseVariables, onListingCollection and
        // graphListingCollection are read instead.
        var onListingCollectionIfNotFetchFullCollection: RemoveListingCollectionCollaboratorMutation.OnListingCollectionIfNotFetchFullCollection? = null
        if (and(possibleTypes("ListingCollection"), not(variable("fetchFullCollection"))).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onListingCollectionIfNotFetchFullCollection = IdNodeAdapter.fromJson(reader, customScalarAdapters)
        }
        var onListingCollection: RemoveListingCollectionCollaboratorMutation.OnListingCollection? = null
        if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onListingCollection = OnListingCollectionAdapter.fromJson(reader, customScalarAdapters)
        }
        var graphListingCollection: GraphListingCollection? = null
        // The field is typed GraphListingCollection but is read by ListingPreviewAdapter.
        if (and(possibleTypes("ListingCollection"), variable("fetchFullCollection")).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            graphListingCollection = ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
        }

        // A typename that matches none of the conditions yields a result holding only the
        // typename, with every fragment null.
        return RemoveListingCollectionCollaboratorMutation.RemoveListingCollectionCollaborator(
                typename!!,
                onAltResultEntityNotFound,
                onAltResultLoginRequired,
                onAltResultNotEnoughPermissions,
                onAltResultOperationFailed,
                onListingCollectionIfNotFetchFullCollection,
                onListingCollection,
                graphListingCollection
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionCollaboratorMutation.RemoveListingCollectionCollaborator) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Each fragment adapter writes its fields straight into the current object under no name
        // of its own, so a null fragment just leaves its fields out.
        value.onAltResultEntityNotFound?.let { RemoveCollaboratorEntityNotFoundAdapter.toJson(writer, customScalarAdapters, it) }
        value.onAltResultLoginRequired?.let { RemoveCollaboratorLoginRequiredAdapter.toJson(writer, customScalarAdapters, it) }
        value.onAltResultNotEnoughPermissions?.let { RemoveCollaboratorNotEnoughPermissionsAdapter.toJson(writer, customScalarAdapters, it) }
        value.onAltResultOperationFailed?.let { RemoveCollaboratorOperationFailedAdapter.toJson(writer, customScalarAdapters, it) }
        value.onListingCollectionIfNotFetchFullCollection?.let{ IdNodeAdapter.toJson(writer, customScalarAdapters, it)}
        value.onListingCollection?.let{ OnListingCollectionAdapter.toJson(writer, customScalarAdapters, it)}
        value.graphListingCollection?.let { ListingPreviewAdapter.toJson(writer, customScalarAdapters, it)}
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
