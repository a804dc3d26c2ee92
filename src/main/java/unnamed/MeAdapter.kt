package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter

/**
 * Adapter for a response holding the single required field "me".
 */
object MeAdapter : Adapter<AndroidGetListingCollectionListingsQuery.Data2> {
  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingCollectionListingsQuery.Data2 {
    var me: AndroidGetListingCollectionListingsQuery.Me? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the object unbuffered.
        0 -> me = ListingCollectionFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return, so me is non-null below.
    if (me == null) {
      missingField(reader, "me")
    }
    return AndroidGetListingCollectionListingsQuery.Data2(
      me = me
    )
  }

  override fun toJson(writer: JsonResponseWriter, customScalarAdapters: CustomScalarAdapters, `value`: AndroidGetListingCollectionListingsQuery.Data2) {
    writer.name("me")
    ListingCollectionFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}
