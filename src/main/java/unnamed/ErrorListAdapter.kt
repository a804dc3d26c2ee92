/*
 * Reads and writes the failure branch of a live-notification toggle mutation as JSON. Its only
 * field is a list of error objects, and each object is handled by the error adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ErrorListAdapter: Adapter<ToggleLiveNotificationMutation.OnSavedSearchFailure> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleLiveNotificationMutation.OnSavedSearchFailure {
      var errors: List<ToggleLiveNotificationMutation.Error>? = null


      while (true) {
        // selectName gives a key's position in RESPONSE_NAMES, so 0 means errors. Any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errors = ToggleLiveNotificationErrorAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // When no errors key was read, missingField is called instead of building the result with a
      // null list.
      if (errors == null) missingField(reader, "errors")


      return ToggleLiveNotificationMutation.OnSavedSearchFailure(
              errors = errors
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleLiveNotificationMutation.OnSavedSearchFailure) {
      writer.name("errors")
      ToggleLiveNotificationErrorAdapter.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }


    /**
     * Position 0 here must match the branch for errors in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("errors")
  }
