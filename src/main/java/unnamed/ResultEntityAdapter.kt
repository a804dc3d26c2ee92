/*
 * Reads and writes the result of leaving a listing collection, a GraphQL union whose concrete type
 * is known only from __typename. fromJson first scans for __typename alone. Then, for each of four
 * result types, it tests whether that type matches and, if so, rewinds the reader and lets that
 * type's fragment adapter parse the same object again. Each test names one distinct type, so at
 * most one branch fills and the other three stay null. toJson writes __typename and then whichever
 * fragment is present, all into the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

public object ResultEntityAdapter : Adapter<LeaveListingCollectionMutation.LeaveListingCollection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaveListingCollectionMutation.LeaveListingCollection {
    var __typename: String? = null

    // Only __typename is read on this pass; the remaining keys are read by the fragment adapters
    // after a rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response with no __typename key fails here with IllegalStateException carrying this fixed
    // message, before any fragment is tried.
    check(__typename != null) {
      "__typename was not found"
    }

    var entityDeleted: LeaveListingCollectionMutation.OnAltResultEntityDeleted? = null
    var entityNotFound: LeaveListingCollectionMutation.OnAltResultEntityNotFound? = null
    var loginRequired: LeaveListingCollectionMutation.OnAltResultLoginRequired? = null
    var operationFailed: LeaveListingCollectionMutation.OnAltResultOperationFailed? = null
    // True only when __typename is AltResultEntityDeleted; for example, __typename
    // AltResultLoginRequired makes this and the second and fourth tests false, so only
    // loginRequired is set.
    val conditionResults =
        possibleTypes("AltResultEntityDeleted").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    if (conditionResults) {
      // The scan above has already advanced through the object, so the reader is rewound before
      // the fragment adapter reads the fields it needs.
      reader.rewind()
      entityDeleted = EntityDeletedFragmentAdapter.fromJson(reader,
          customScalarAdapters)
    }

    val conditionResults_2 =
        possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    if (conditionResults_2) {
      reader.rewind()
      entityNotFound =
          EntityNotFoundFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    val conditionResults_3 =
        possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    if (conditionResults_3) {
      reader.rewind()
      loginRequired =
          LoginRequiredFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    val conditionResults_4 =
        possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    if (conditionResults_4) {
      reader.rewind()
      operationFailed =
          OperationFailedFragmentAdapter.fromJson(reader,
          customScalarAdapters)
    }

    // __typename is non-null here because of the check above; the four fragment fields pass
    // through as found, null for each type that did not match.
    return LeaveListingCollectionMutation.LeaveListingCollection(
      __typename = __typename,
      onAltResultEntityDeleted = entityDeleted,
      onAltResultEntityNotFound = entityNotFound,
      onAltResultLoginRequired = loginRequired,
      onAltResultOperationFailed = operationFailed
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaveListingCollectionMutation.LeaveListingCollection,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name or nesting is written before a fragment, so its fields go into the same object that
    // holds __typename.
    if (value.onAltResultEntityDeleted != null) {
      EntityDeletedFragmentAdapter.toJson(writer, customScalarAdapters,
          value.onAltResultEntityDeleted)
    }
    if (value.onAltResultEntityNotFound != null) {
      EntityNotFoundFragmentAdapter.toJson(writer, customScalarAdapters,
          value.onAltResultEntityNotFound)
    }
    if (value.onAltResultLoginRequired != null) {
      LoginRequiredFragmentAdapter.toJson(writer,
          customScalarAdapters, value.onAltResultLoginRequired)
    }
    if (value.onAltResultOperationFailed != null) {
      OperationFailedFragmentAdapter.toJson(writer,
          customScalarAdapters, value.onAltResultOperationFailed)
    }
  }

  /**
   * The first pass looks only for __typename.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
