/*
 * Converts the ListingCollection result of the listing-collection query between JSON and its
 * Kotlin model. fromJson first reads only __typename. For each of four concrete types, it then
 * checks whether that typename matches, using the adapters' false variables and deferred fragment
 * identifiers. On a match it rewinds the reader and lets that type's fragment adapter read the
 * same object again. toJson writes __typename and then lets each non-null fragment adapter append
 * its own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object CollectionResultAdapter : Adapter<AndroidGetListingCollectionListingsQuery.ListingCollection> {
  /**
   * Only __typename is selected here, so the loop stops at the first result other than 0.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingCollectionListingsQuery.ListingCollection {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException when the object has no __typename field.
    check(__typename != null) { "__typename was not found" }

    var onAltResultEntityNotFound: AndroidGetListingCollectionListingsQuery.OnAltResultEntityNotFound? = null
    // Each branch tests a single, different type name against one typename string, so at most one
    // of the four fragment fields ends up non-null.
    if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The loop above already consumed the object, so rewinding lets the fragment adapter see
      // every field again, including __typename.
      reader.rewind()
      onAltResultEntityNotFound = OnAltResultEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
    }

    var onAltResultLoginRequired: AndroidGetListingCollectionListingsQuery.OnAltResultLoginRequired? = null
    if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultLoginRequired = CollectionListingsLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
    }

    var onAltResultOperationFailed: AndroidGetListingCollectionListingsQuery.OnAltResultOperationFailed? = null
    if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultOperationFailed = OperationFailedMessageJsonAdapter.fromJson(reader, customScalarAdapters)
    }

    var onListingCollection: AndroidGetListingCollectionListingsQuery.OnListingCollection? = null
    if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onListingCollection = IdItemsAdapter.fromJson(reader, customScalarAdapters)
    }

    // Fragments whose type did not match stay null, for example a ListingCollection typename
    // yields only onListingCollection.
    return AndroidGetListingCollectionListingsQuery.ListingCollection(
      __typename = __typename,
      onAltResultEntityNotFound = onAltResultEntityNotFound,
      onAltResultLoginRequired = onAltResultLoginRequired,
      onAltResultOperationFailed = onAltResultOperationFailed,
      onListingCollection = onListingCollection
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingCollectionListingsQuery.ListingCollection,
  ) {
    // No beginObject is written here, so the caller must already have opened the object that the
    // fragment adapters append to.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onAltResultEntityNotFound != null) {
      OnAltResultEntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
    }
    if (value.onAltResultLoginRequired != null) {
      CollectionListingsLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
    }
    if (value.onAltResultOperationFailed != null) {
      OperationFailedMessageJsonAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
    }
    if (value.onListingCollection != null) {
      IdItemsAdapter.toJson(writer, customScalarAdapters, value.onListingCollection)
    }
  }
}
