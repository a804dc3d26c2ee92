/*
 * Converts the entity-not-found alternative result of the remove-collaborator mutation to and from
 * JSON. The result has one field, a nullable message. Reading matches field names against a
 * one-entry key list. Writing emits only that field's name and value inside an object the caller
 * has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import unnamed.RemoveListingCollectionCollaboratorMutation.OnAltResultEntityNotFound
import com.apollographql.apollo.api.json.JsonWriter

object RemoveCollaboratorEntityNotFoundAdapter : Adapter<OnAltResultEntityNotFound> {
  /**
   * Index 0 returned by selectName refers to notFoundMessage.
   */
  private val KEYS = listOf(
    "notFoundMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAltResultEntityNotFound {
    var notFoundMessage: String? = null

    // Any result other than 0 ends the loop, and the message is left null if the key is absent.
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> notFoundMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnAltResultEntityNotFound(
      notFoundMessage = notFoundMessage
    )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAltResultEntityNotFound) {
    writer.name("notFoundMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}
