/*
 * Reads and writes the data of the create-user-intent mutation, which holds one required field,
 * searchProfileCreateUserIntent, and hands that field's object to ProfileResultAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import unnamed.CreateUserIntentMutation.Data2
import unnamed.CreateUserIntentMutation.SearchProfileCreateUserIntent

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SearchProfileCreateUserIntentAdapter : Adapter<Data2> {

  private val RESPONSE_NAMES = listOf(
      "searchProfileCreateUserIntent"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
    var searchProfileCreateUserIntent: SearchProfileCreateUserIntent? = null

    // Only this one name is recognised, and the loop stops as soon as selectName returns anything
    // else.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps ProfileResultAdapter as a buffered object adapter, so the nested object
        // is read into memory first and adapters that rewind can read it again.
        0 ->  searchProfileCreateUserIntent = ProfileResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data2(
        searchProfileCreateUserIntent = searchProfileCreateUserIntent ?: missingField(reader, "searchProfileCreateUserIntent")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
    writer.name("searchProfileCreateUserIntent")
    ProfileResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.searchProfileCreateUserIntent)
  }
}
