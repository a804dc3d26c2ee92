/*
 * Reads and writes the add-listing-collection-item mutation's polymorphic result as JSON. fromJson
 * first reads only __typename, then rewinds the reader and hands the whole object to the fragment
 * adapter whose type name matches, so that adapter parses from the object's start. toJson writes
 * __typename and lets each non-null fragment adapter add its fields to the same, already open
 * object. Five concrete type names are checked, and a typename that matches none of them yields a
 * result with all five fragments null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object AltResultAdapter : Adapter<AddListingCollectionItemMutation.AddListingCollectionItem> {
    /**
     * Only __typename is selected directly. Every other field belongs to a fragment and is read
     * after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AddListingCollectionItemMutation.AddListingCollectionItem {
        var onListingCollectionItemsChanged: AddListingCollectionItemMutation.OnListingCollectionItemsChanged? = null
        var typename: String? = null

        // Loops while selectName returns 0. Any other result stops the scan and leaves the
        // remaining fields for the fragment adapters.
        while (true) {
            val selectName = reader.selectName(RESPONSE_NAMES)
            if (selectName != 0) {
                break
            }

            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (typename == null) {
            ErrorReporter.fail("__typename was not found")
        }
        var onAltResultEntityNotFound: AddListingCollectionItemMutation.OnAltResultEntityNotFound? = null
        var onAltResultInvalidArgument: AddListingCollectionItemMutation.OnAltResultInvalidArgument? = null
        var onAltResultLoginRequired: AddListingCollectionItemMutation.OnAltResultLoginRequired? = null
        var onAltResultOperationFailed: AddListingCollectionItemMutation.OnAltResultOperationFailed? = null

        // Each check is true only when typename is among the listed possible types. The five names
        // are distinct, so at most one branch runs: typename "AltResultLoginRequired" fills only
        // onAltResultLoginRequired.
        if (possibleTypes("AltResultEntityNotFound").evaluate(
                customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            // The loop above already consumed __typename, so rewind returns the reader to the
            // object's first field. Without it the fragment adapter would start mid-object.
            reader.rewind()
            onAltResultEntityNotFound = AltResultEntityNotFoundAdapter.fromJson(reader,
                customScalarAdapters)
        }

        if (possibleTypes("AltResultInvalidArgument").evaluate(
                customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            reader.rewind()
            onAltResultInvalidArgument = `AddItemInvalidArgumentAdapter`.fromJson(reader,
                customScalarAdapters)
        }

        if (possibleTypes("AltResultLoginRequired").evaluate(
                customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            reader.rewind()
            onAltResultLoginRequired = LoginMessageAdapter.fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("AltResultOperationFailed").evaluate(
                customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            reader.rewind()
            onAltResultOperationFailed = `AddItemOperationFailedAdapter`.fromJson(reader,
                customScalarAdapters)
        }

        if (possibleTypes("ListingCollectionItemsChanged").evaluate(
                customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            reader.rewind()
            onListingCollectionItemsChanged = `AddItemItemsChangedAdapter`.fromJson(reader,
                customScalarAdapters)
        }

        // The fragment slots are passed by position in the constructor's parameter order, so
        // swapping two arguments would put a fragment in the wrong slot.
        return AddListingCollectionItemMutation.AddListingCollectionItem(typename, onAltResultEntityNotFound,
            onAltResultInvalidArgument, onAltResultLoginRequired, onAltResultOperationFailed,
            onListingCollectionItemsChanged)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddListingCollectionItemMutation.AddListingCollectionItem,
    ) {
        // There is no beginObject here because the caller opens the object, and the fragment
        // adapters append their fields to it after __typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onAltResultEntityNotFound?.let {
            AltResultEntityNotFoundAdapter.toJson(writer, customScalarAdapters, it)
        }

        value.onAltResultInvalidArgument?.let {
            `AddItemInvalidArgumentAdapter`.toJson(writer, customScalarAdapters, it)
        }

        value.onAltResultLoginRequired?.let {
            `LoginMessageAdapter`.toJson(writer, customScalarAdapters, it)
        }

        value.onAltResultOperationFailed?.let {
            `AddItemOperationFailedAdapter`.toJson(writer, customScalarAdapters, it)
        }

        value.onListingCollectionItemsChanged?.let {
            `AddItemItemsChangedAdapter`.toJson(writer, customScalarAdapters, it)
        }
    }
}
