/*
 * Reads and writes the polymorphic createListingCollection result of the mutation model. fromJson
 * first scans for __typename. Then, for each result type whose possible types contain that name,
 * it rewinds the reader and hands the whole object to a dedicated fragment adapter, so several
 * fragments can be filled from one JSON object. toJson reverses this: it writes __typename and
 * lets every non-null fragment adapter append its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object CollectionResultAdapter2 : Adapter<AndroidCreateListingCollectionMutation.CreateListingCollection> {

  /**
   * Only __typename is matched by name here; all other fields are left for the fragment adapters,
   * which reread the object after a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidCreateListingCollectionMutation.CreateListingCollection {
    var typename: String? = null
    // Each fragment starts null and stays null unless typename matches its type condition below.
    var onAltResultCollectionLimitReached: AndroidCreateListingCollectionMutation.OnAltResultCollectionLimitReached? = null
    var onAltResultEntityNotFound: AndroidCreateListingCollectionMutation.OnAltResultEntityNotFound? = null
    var onAltResultInvalidArgument: AndroidCreateListingCollectionMutation.OnAltResultInvalidArgument? = null
    var onAltResultLoginRequired: AndroidCreateListingCollectionMutation.OnAltResultLoginRequired? = null
    var onAltResultOperationFailed: AndroidCreateListingCollectionMutation.OnAltResultOperationFailed? = null
    var onListingCollection: AndroidCreateListingCollectionMutation.OnListingCollection? = null
    var graphListingCollection: GraphListingCollection? = null

    // selectName gives the index into RESPONSE_NAMES for a known name, and any other result ends
    // the scan, so reading stops at the first field other than __typename.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No type condition can be evaluated without __typename, so a missing name fails with
    // IllegalStateException instead of producing an empty result.
    check(typename != null) {
      "__typename was not found"
    }

    // evaluate checks whether typename is among the listed possible types. For example, typename
    // "AltResultCollectionLimitReached" makes only this block match, and the other error fragments
    // stay null.
    if (possibleTypes("AltResultCollectionLimitReached").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The name scan has already consumed part of the object, so the reader must return to its
      // start before a fragment adapter reads it.
      reader.rewind()
      onAltResultCollectionLimitReached = LimitReachedAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultEntityNotFound = CreateCollectionEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultInvalidArgument").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultInvalidArgument = CreateCollectionInvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultLoginRequired = CreateCollectionLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onAltResultOperationFailed = CreateCollectionOperationFailedAdapter.fromJson(reader, customScalarAdapters)
    }

    // ListingCollection is tested twice, so a typename of "ListingCollection" fills both
    // onListingCollection and graphListingCollection, each from its own rewind of the same object.
    if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onListingCollection = IdJsonAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("ListingCollection").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      graphListingCollection = ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
    }

    return AndroidCreateListingCollectionMutation.CreateListingCollection(
      __typename = typename,
      onAltResultCollectionLimitReached = onAltResultCollectionLimitReached,
      onAltResultEntityNotFound = onAltResultEntityNotFound,
      onAltResultInvalidArgument = onAltResultInvalidArgument,
      onAltResultLoginRequired = onAltResultLoginRequired,
      onAltResultOperationFailed = onAltResultOperationFailed,
      onListingCollection = onListingCollection,
      graphListingCollection = graphListingCollection
    )
  }

  /**
   * Writes no object delimiters itself. The fragment adapters write into the current object
   * without a field name of their own, so their fields sit beside __typename.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidCreateListingCollectionMutation.CreateListingCollection
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Null fragments are skipped, so only the fragments that are set get written.
    if (value.onAltResultCollectionLimitReached != null) {
      LimitReachedAdapter.toJson(writer, customScalarAdapters, value.onAltResultCollectionLimitReached)
    }

    if (value.onAltResultEntityNotFound != null) {
      CreateCollectionEntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
    }

    if (value.onAltResultInvalidArgument != null) {
      CreateCollectionInvalidArgumentAdapter.toJson(writer, customScalarAdapters, value.onAltResultInvalidArgument)
    }

    if (value.onAltResultLoginRequired != null) {
      CreateCollectionLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
    }

    if (value.onAltResultOperationFailed != null) {
      CreateCollectionOperationFailedAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
    }

    if (value.onListingCollection != null) {
      IdJsonAdapter.toJson(writer, customScalarAdapters, value.onListingCollection)
    }

    if (value.graphListingCollection != null) {
      ListingPreviewAdapter.toJson(writer, customScalarAdapters, value.graphListingCollection)
    }
  }
}
