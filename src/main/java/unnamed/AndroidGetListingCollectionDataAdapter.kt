/*
 * Converts the top-level response data of the listing collection query between JSON and its Data
 * object, which holds one required "me" field. Reading passes the nested object to the Me adapter,
 * and writing emits the "me" name and then hands the value to that same adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object AndroidGetListingCollectionDataAdapter: Adapter<AndroidGetListingCollectionQuery.Data> {
    private val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingCollectionQuery.Data {
      var me: AndroidGetListingCollectionQuery.Me? = null
      while (true) {
        // selectName gives the index of the next field name in RESPONSE_NAMES, so 0 means "me";
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Me adapter so it also handles the surrounding JSON object.
          0 -> me = AndroidGetListingCollectionMeAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when "me" never appeared, so the constructor below only ever receives
      // a non-null value.
      if (me == null) missingField(reader, "me")

      return AndroidGetListingCollectionQuery.Data(
        me = me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingCollectionQuery.Data) {
      writer.name("me")

      AndroidGetListingCollectionMeAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }
