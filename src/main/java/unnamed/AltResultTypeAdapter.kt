/*
 * Reads and writes the union result of DeleteListingCollectionMutation. fromJson reads __typename
 * first. For every possible type that matches it, the method rewinds the reader and hands the
 * whole object to that fragment's adapter, storing the result in the matching on* property.
 * Properties whose type does not match stay null. toJson writes __typename and then lets each
 * non-null fragment adapter add its own fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object AltResultTypeAdapter : Adapter<DeleteListingCollectionMutation.DeleteListingCollection> {
  /**
   * Single-entry name list for selectName, so a return of 0 means the current field is __typename.
   */
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingCollectionMutation.DeleteListingCollection {
    var OnAltResultOperationFailed_value : DeleteListingCollectionMutation.OnAltResultOperationFailed? = null
    var __typename : String? = null
    // The loop ends at the first field other than __typename, so the type name is only picked up
    // when it comes before every other field; a repeated __typename keeps the last value read.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // If report returns, the type checks below run with a null type name.
    if (__typename == null) {
      ErrorReporter.report("__typename was not found")
    }

    var OnAltResultEntityDeleted_value : DeleteListingCollectionMutation.OnAltResultEntityDeleted? = null
    // Each check stands alone rather than in an else chain, so every fragment whose type condition
    // matches gets filled. Example: __typename "AltResultLoginRequired" passes only the third
    // check, leaving onAltResultLoginRequired set and the other four null.
    if (possibleTypes("AltResultEntityDeleted").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Moves the reader back to the start of the object, so the fragment adapter sees every
      // field, including __typename already consumed above.
      reader.rewind()
      OnAltResultEntityDeleted_value = DeletedMessageAdapter.fromJson(reader, customScalarAdapters)
    }

    var OnAltResultEntityNotFound_value : DeleteListingCollectionMutation.OnAltResultEntityNotFound? = null
    if (possibleTypes("AltResultEntityNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      OnAltResultEntityNotFound_value = DeleteCollectionEntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
    }

    var OnAltResultLoginRequired_value : DeleteListingCollectionMutation.OnAltResultLoginRequired? = null
    if (possibleTypes("AltResultLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      OnAltResultLoginRequired_value = DeleteCollectionLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
    }

    var OnAltResultNotEnoughPermissions_value : DeleteListingCollectionMutation.OnAltResultNotEnoughPermissions? = null
    if (possibleTypes("AltResultNotEnoughPermissions").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      OnAltResultNotEnoughPermissions_value = NotEnoughPermissionsMessageAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("AltResultOperationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      OnAltResultOperationFailed_value = OperationFailedMessageAdapter.fromJson(reader, customScalarAdapters)
    }

    // A missing type name becomes a blank string here, so the built result never holds a null
    // __typename.
    return DeleteListingCollectionMutation.DeleteListingCollection(
        __typename = __typename ?: "",
        onAltResultEntityDeleted = OnAltResultEntityDeleted_value,
        onAltResultEntityNotFound = OnAltResultEntityNotFound_value,
        onAltResultLoginRequired = OnAltResultLoginRequired_value,
        onAltResultNotEnoughPermissions = OnAltResultNotEnoughPermissions_value,
        onAltResultOperationFailed = OnAltResultOperationFailed_value,
      )
  }

  /**
   * Writes fields only and never opens or closes an object, so the writer must already be inside
   * the object when this is called.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteListingCollectionMutation.DeleteListingCollection,
  ) {
    // __typename is written ahead of every fragment field, the position fromJson needs in order to
    // find it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing; a non-null one adds its fields into the same object.
    if (value.onAltResultEntityDeleted != null) {
      DeletedMessageAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityDeleted)
    }

    if (value.onAltResultEntityNotFound != null) {
      DeleteCollectionEntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.onAltResultEntityNotFound)
    }

    if (value.onAltResultLoginRequired != null) {
      DeleteCollectionLoginRequiredAdapter.toJson(writer, customScalarAdapters, value.onAltResultLoginRequired)
    }

    if (value.onAltResultNotEnoughPermissions != null) {
      NotEnoughPermissionsMessageAdapter.toJson(writer, customScalarAdapters, value.onAltResultNotEnoughPermissions)
    }

    if (value.onAltResultOperationFailed != null) {
      OperationFailedMessageAdapter.toJson(writer, customScalarAdapters, value.onAltResultOperationFailed)
    }

  }
}
