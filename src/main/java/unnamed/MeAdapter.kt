/*
 * Parses and writes the Data of AndroidGetListingCollectionListingsQuery. Its only field is the
 * required object me, which is delegated to ListingCollectionFragmentAdapter wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MeAdapter : Adapter<AndroidGetListingCollectionListingsQuery.Data> {
  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingCollectionListingsQuery.Data {
    var me: AndroidGetListingCollectionListingsQuery.Me? = null
    while(true) {
      // RESPONSE_NAMES holds one name, so index 0 is the only match. A repeated me key replaces
      // the earlier value.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> me = ListingCollectionFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent me fails here through missingField instead of reaching the constructor as null.
    if (me == null) {
      missingField(reader, "me")
    }
    return AndroidGetListingCollectionListingsQuery.Data(
      me = me
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AndroidGetListingCollectionListingsQuery.Data) {
    writer.name("me")
    ListingCollectionFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}
