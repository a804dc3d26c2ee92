/*
 * Converts a mutation result that may be any of five GraphQL types between JSON and its model.
 * fromJson learns the __typename first, then tests it against each type in turn; every matching
 * test rewinds the reader and parses the full object with that type's adapter into its own
 * nullable field. toJson writes __typename and then the fields of each non-null part into the same
 * JSON object, so a value read by fromJson can be written back in the same flat shape.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ResultTypeAdapter : Adapter<RemoveListingCollectionItemMutation.RemoveListingCollectionItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveListingCollectionItemMutation.RemoveListingCollectionItem {
      var __typename: String? = null
      // The loop keeps going only while selectName returns 0, the index of __typename in
      // TYPENAME_FIELD_NAMES.
      while (true) {
        when (reader.selectName(TYPENAME_FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException when the object carries no __typename, before any branch
      // is tried.
      check(__typename != null) { "__typename was not found" }

      // Each of these stays null unless its type test below succeeds.
      var onAltResultEntityNotFound: RemoveListingCollectionItemMutation.OnAltResultEntityNotFound? = null
      var onAltResultInvalidArgument: RemoveListingCollectionItemMutation.OnAltResultInvalidArgument? = null
      var onAltResultLoginRequired: RemoveListingCollectionItemMutation.OnAltResultLoginRequired? = null
      var onAltResultOperationFailed: RemoveListingCollectionItemMutation.OnAltResultOperationFailed? = null
      var onListingCollectionItemsChanged: RemoveListingCollectionItemMutation.OnListingCollectionItemsChanged? = null

      // evaluate compares __typename with the named type, also given the false variables and
      // deferred fragment ids from customScalarAdapters; e.g. a typename of
      // AltResultInvalidArgument fills only onAltResultInvalidArgument.
      if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the object's start so the branch adapter sees every field, including
        // those the typename scan passed.
        reader.rewind()
        onAltResultEntityNotFound = RemoveItemEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AltResultInvalidArgument").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAltResultInvalidArgument = InvalidArgumentErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAltResultLoginRequired = AltResultLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAltResultOperationFailed = RemoveItemOperationFailedAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListingCollectionItemsChanged").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onListingCollectionItemsChanged = ListingCollectionItemsChangedAdapter.fromJson(reader, customScalarAdapters)
      }

      return RemoveListingCollectionItemMutation.RemoveListingCollectionItem(
          __typename = __typename,
          onAltResultEntityNotFound = onAltResultEntityNotFound,
          onAltResultInvalidArgument = onAltResultInvalidArgument,
          onAltResultLoginRequired = onAltResultLoginRequired,
          onAltResultOperationFailed = onAltResultOperationFailed,
          onListingCollectionItemsChanged = onListingCollectionItemsChanged
      )
    }

    /**
     * Nothing is written for null parts, so a value whose typename matched no branch produces only
     * the __typename entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveListingCollectionItemMutation.RemoveListingCollectionItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onAltResultEntityNotFound != null) {
        RemoveItemEntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
      }
      if (value.onAltResultInvalidArgument != null) {
        InvalidArgumentErrorAdapter.toJson(writer, customScalarAdapters, value.onAltResultInvalidArgument)
      }
      if (value.onAltResultLoginRequired != null) {
        AltResultLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
      }
      if (value.onAltResultOperationFailed != null) {
        RemoveItemOperationFailedAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
      }
      if (value.onListingCollectionItemsChanged != null) {
        ListingCollectionItemsChangedAdapter.toJson(writer, customScalarAdapters, value.onListingCollectionItemsChanged)
      }
    }

    /**
     * Holds only __typename, so the first pass reads no other field.
     */
    private val TYPENAME_FIELD_NAMES = listOf(
        "__typename"
    )
}
