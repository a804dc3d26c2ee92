/*
 * Reads and writes the JSON result of the change-followed-home-details mutation, which can be one
 * of four GraphQL types. fromJson makes a first pass only to find __typename. Then, for each type
 * in a fixed order, it checks whether that typename matches and, if it does, rewinds the reader so
 * that type's adapter reads the whole object again. toJson writes __typename and then lets each
 * non-null fragment write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object MyHomeResultAdapter: Adapter<ChangeFollowedHomeDetailsMutation.MyHomeChangeFollowedHomeDetails> {
  /**
   * The only key the first pass looks for; selectName returns 0 for it.
   */
  private val typenameSelection: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFollowedHomeDetailsMutation.MyHomeChangeFollowedHomeDetails {
    var __typename: String? = null
    // The loop ends at the first selectName result other than 0, so __typename must come before
    // any other key for the first pass to read it.
    while(true) {
      when (reader.selectName(typenameSelection)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException when no __typename was read, because every fragment check below
    // needs it.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each fragment is read on its own, so several may be filled for one type
    val onMyHomeFollowedHome = if (possibleTypes("MyHomeFollowedHome").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Goes back to the start of the object, so the fragment adapter also sees the keys that the
      // __typename scan passed over.
      reader.rewind()
      OnMyHomeFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val onMyHomeFollowedHomeNotFound = if (possibleTypes("MyHomeFollowedHomeNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      NotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val onMyHomeLoginRequired = if (possibleTypes("MyHomeLoginRequired").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      LoginRequiredAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val onMyHomeOperationFailed = if (possibleTypes("MyHomeOperationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      OnMyHomeOperationFailedAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Any fragment whose type check failed is passed as null.
    return ChangeFollowedHomeDetailsMutation.MyHomeChangeFollowedHomeDetails(
      __typename = __typename,
      onMyHomeFollowedHome = onMyHomeFollowedHome,
      onMyHomeFollowedHomeNotFound = onMyHomeFollowedHomeNotFound,
      onMyHomeLoginRequired = onMyHomeLoginRequired,
      onMyHomeOperationFailed = onMyHomeOperationFailed
    )
  }

  /**
   * Only name/value pairs are written, with no object braces of their own, so the caller must open
   * and close the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeFollowedHomeDetailsMutation.MyHomeChangeFollowedHomeDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragments have no key of their own; each adapter writes its fields beside __typename, in the
    // same order that fromJson checks them.
    value.onMyHomeFollowedHome?.let { OnMyHomeFollowedHomeAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeFollowedHomeNotFound?.let { NotFoundErrorAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeLoginRequired?.let { LoginRequiredAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeOperationFailed?.let { OnMyHomeOperationFailedAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
