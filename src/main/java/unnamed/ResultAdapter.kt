package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.not
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for a polymorphic result. The real type is chosen from __typename, then each matching
 * fragment reads the same object again.
 */
class ResultAdapter : ResponseAdapter2<ListingCollectionOperation.CollectionResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionOperation.CollectionResult {
    var typename: String? = null
    var listingCollection: GraphListingCollection? = null

    // Only __typename is collected in this pass. The fragment adapters read the rest.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      // error() throws IllegalStateException, because no fragment can be chosen without the type
      // name.
      error("__typename was not found")
    }

    val onEntityNotFound: ListingCollectionOperation.OnAltResultEntityNotFound?
    if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinds to the start of the object so the fragment adapter sees every field, including
      // __typename. The reader must support rewinding.
      reader.rewind()
      onEntityNotFound = NotFoundMessageAdapter6.fromJson(reader, customScalarAdapters)
    } else {
      onEntityNotFound = null
    }
    val onInvalidArgument: ListingCollectionOperation.OnAltResultInvalidArgument?
    if (possibleTypes("AltResultInvalidArgument").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onInvalidArgument = InvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onInvalidArgument = null
    }
    val onLoginRequired: ListingCollectionOperation.OnAltResultLoginRequired?
    if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onLoginRequired = LoginRequiredMessageAdapter9.fromJson(reader, customScalarAdapters)
    } else {
      onLoginRequired = null
    }
    val onNotEnoughPermissions: ListingCollectionOperation.OnAltResultNotEnoughPermissions?
    if (possibleTypes("AltResultNotEnoughPermissions").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onNotEnoughPermissions = NotEnoughPermissionsAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onNotEnoughPermissions = null
    }
    val onOperationFailed: ListingCollectionOperation.OnAltResultOperationFailed?
    if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onOperationFailed = OperationFailedAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onOperationFailed = null
    }
    val namedItem: ListingCollectionOperation.NamedItem?
    if (and(possibleTypes("ListingCollection"), not(variable("fetchFullCollection"))).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      namedItem = NamedItemAdapter.fromJson(reader, customScalarAdapters)
    } else {
      namedItem = null
    }
    val listingCollectionItem: ListingCollectionOperation.OnListingCollection?
    if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingCollectionItem = OnListingCollectionAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
    } else {
      listingCollectionItem = null
    }
    // Complement of the namedItem condition: the full collection is parsed only when
    // fetchFullCollection is true.
    if (and(possibleTypes("ListingCollection"), variable("fetchFullCollection")).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingCollection = ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
    }

    return ListingCollectionOperation.CollectionResult(
        typename,
        onEntityNotFound,
        onInvalidArgument,
        onLoginRequired,
        onNotEnoughPermissions,
        onOperationFailed,
        namedItem,
        listingCollectionItem,
        listingCollection,
    )
  }

  /**
   * Each non-null fragment writes its fields into the same object after __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionOperation.CollectionResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.onAltResultEntityNotFound != null) {
    NotFoundMessageAdapter6.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
    }
    if (value.onAltResultInvalidArgument != null) {
      InvalidArgumentAdapter.toJson(writer, customScalarAdapters, value.onAltResultInvalidArgument)
    }
    if (value.onAltResultLoginRequired != null) {
      LoginRequiredMessageAdapter9.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
    }
    if (value.onAltResultNotEnoughPermissions != null) {
      NotEnoughPermissionsAdapter.toJson(writer, customScalarAdapters, value.onAltResultNotEnoughPermissions)
    }
    if (value.onAltResultOperationFailed != null) {
      OperationFailedAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
    }
    if (value.namedItem != null) {
      NamedItemAdapter.toJson(writer, customScalarAdapters, value.namedItem)
    }
    if (value.onListingCollection != null) {
      OnListingCollectionAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.onListingCollection)
    }
    if (value.graphListingCollection != null) {
      ListingPreviewAdapter.toJson(writer, customScalarAdapters, value.graphListingCollection)
    }
  }

  companion object {
    val instance = ResultAdapter()

    /**
     * Only __typename is matched by name; fragment fields are handled by their own adapters.
     */
    val fieldNames = listOf("__typename")
  }
}
