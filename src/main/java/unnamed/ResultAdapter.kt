/*
 * Reads and writes the result of the rename listing collection mutation, a value whose shape
 * depends on its __typename. fromJson first reads only __typename. For each fragment, it then
 * checks whether that typename applies, and for two fragments also the fetchFullCollection
 * variable. If it applies, it rewinds the reader to the start of the object and lets that
 * fragment's adapter read the object again. Fragments that do not apply stay null. toJson writes
 * __typename and then the fields of every non-null fragment into the same object.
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

class ResultAdapter : Adapter<RenameListingCollectionMutation.RenameListingCollection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameListingCollectionMutation.RenameListingCollection {
    var typename: String? = null
    var listingCollection: GraphListingCollection? = null

    // Only __typename is picked out here; the fragment adapters below read the remaining fields
    // after a rewind.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the required-field checks in the other adapters, a missing __typename throws
    // IllegalStateException through error(), with this message.
    if (typename == null) {
      error("__typename was not found")
    }

    // possibleTypes with one name matches only when typename equals it. So for typename
    // "AltResultLoginRequired", only onLoginRequired is filled among the five AltResult checks.
    val onEntityNotFound: RenameListingCollectionMutation.OnAltResultEntityNotFound?
    if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind returns the reader to the start of the current object, because __typename has
      // already been consumed. The reader passed in must therefore support rewinding.
      reader.rewind()
      onEntityNotFound = RenameEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onEntityNotFound = null
    }
    val onInvalidArgument: RenameListingCollectionMutation.OnAltResultInvalidArgument?
    if (possibleTypes("AltResultInvalidArgument").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onInvalidArgument = RenameInvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onInvalidArgument = null
    }
    val onLoginRequired: RenameListingCollectionMutation.OnAltResultLoginRequired?
    if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onLoginRequired = RenameLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onLoginRequired = null
    }
    val onNotEnoughPermissions: RenameListingCollectionMutation.OnAltResultNotEnoughPermissions?
    if (possibleTypes("AltResultNotEnoughPermissions").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onNotEnoughPermissions = RenameNotEnoughPermissionsAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onNotEnoughPermissions = null
    }
    val onOperationFailed: RenameListingCollectionMutation.OnAltResultOperationFailed?
    if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onOperationFailed = RenameOperationFailedAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onOperationFailed = null
    }
    // A variable counts as true unless it is listed in falseVariables. Take typename
    // "ListingCollection": if fetchFullCollection is listed, namedItem and listingCollectionItem
    // are filled and listingCollection stays null. Otherwise, listingCollectionItem and
    // listingCollection are filled and namedItem is null.
    val namedItem: RenameListingCollectionMutation.NamedItem?
    if (and(possibleTypes("ListingCollection"), not(variable("fetchFullCollection"))).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      namedItem = NamedItemAdapter.fromJson(reader, customScalarAdapters)
    } else {
      namedItem = null
    }
    // This check has no variable condition, so any ListingCollection result fills it whatever
    // fetchFullCollection is.
    val listingCollectionItem: RenameListingCollectionMutation.OnListingCollection?
    if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingCollectionItem = RenameOnListingCollectionAdapter.fromJson(reader, customScalarAdapters)
    } else {
      listingCollectionItem = null
    }
    // There is no else branch here: when this does not apply, listingCollection keeps the null it
    // was declared with.
    if (and(possibleTypes("ListingCollection"), variable("fetchFullCollection")).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      listingCollection = ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
    }

    // Arguments are passed by position, so their order must follow the RenameListingCollection
    // constructor's parameters.
    return RenameListingCollectionMutation.RenameListingCollection(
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
   * The fragment adapters are called without obj(), so their fields go straight into the object
   * holding __typename, in the same fragment order fromJson uses. A null fragment adds nothing.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenameListingCollectionMutation.RenameListingCollection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onAltResultEntityNotFound != null) {
    RenameEntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
    }
    if (value.onAltResultInvalidArgument != null) {
      RenameInvalidArgumentAdapter.toJson(writer, customScalarAdapters, value.onAltResultInvalidArgument)
    }
    if (value.onAltResultLoginRequired != null) {
      RenameLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
    }
    if (value.onAltResultNotEnoughPermissions != null) {
      RenameNotEnoughPermissionsAdapter.toJson(writer, customScalarAdapters, value.onAltResultNotEnoughPermissions)
    }
    if (value.onAltResultOperationFailed != null) {
      RenameOperationFailedAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
    }
    if (value.namedItem != null) {
      NamedItemAdapter.toJson(writer, customScalarAdapters, value.namedItem)
    }
    if (value.onListingCollection != null) {
      RenameOnListingCollectionAdapter.toJson(writer, customScalarAdapters, value.onListingCollection)
    }
    if (value.graphListingCollection != null) {
      ListingPreviewAdapter.toJson(writer, customScalarAdapters, value.graphListingCollection)
    }
  }

  /**
   * instance is a shared adapter; the class keeps no state between calls.
   */
  companion object {
    val instance = ResultAdapter()

    val fieldNames = listOf("__typename")
  }
}
