// Written for the build: the response adapter of AndroidUnfollowHomeMutation.OnMyHomeOperationSucceeded (its inline fragment
// "... on MyHomeOperationSucceeded"), which OperationResultAdapter names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OperationSucceededAdapter : Adapter<AndroidUnfollowHomeMutation.OnMyHomeOperationSucceeded> {
  /**
   * The single selectable name, so selectName returns 0 for __typename and any other name ends the
   * read loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUnfollowHomeMutation.OnMyHomeOperationSucceeded {
    // Stays null if the object has no __typename. The return below then calls missingField, which
    // throws rather than building an object without a type name.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidUnfollowHomeMutation.OnMyHomeOperationSucceeded(__typename = __typename ?: missingField(reader, "__typename"))
  }

  /**
   * Writes only __typename, the one field the fragment object carries, so reading it back gives an
   * equal value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUnfollowHomeMutation.OnMyHomeOperationSucceeded) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
