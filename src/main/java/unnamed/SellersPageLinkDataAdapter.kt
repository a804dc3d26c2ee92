// Written for the build: the response adapter of AndroidGetMyHomeSellersPageLinkQuery.Data, which the query's
// adapter() names and the tree did not hold; `me` is read by SellersPagesAdapter.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SellersPageLinkDataAdapter : Adapter<AndroidGetMyHomeSellersPageLinkQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetMyHomeSellersPageLinkQuery.Data {
    var me: AndroidGetMyHomeSellersPageLinkQuery.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = SellersPagesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetMyHomeSellersPageLinkQuery.Data(me = me ?: missingField(reader, "me"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetMyHomeSellersPageLinkQuery.Data) {
    writer.name("me")
    SellersPagesAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}
