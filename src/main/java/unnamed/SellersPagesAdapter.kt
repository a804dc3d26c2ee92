/*
 * Converts the query's Me object to and from JSON. It has a required __typename, a nullable id and
 * a required list of seller pages. Fields are read by index until selectName reports no match;
 * toJson writes the same three names in order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object SellersPagesAdapter : Adapter<AndroidGetMyHomeSellersPageLinkQuery.Me> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "sellersPages"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetMyHomeSellersPageLinkQuery.Me {
    var typename: kotlin.String? = null
    var id: kotlin.String? = null
    var sellersPages: List<AndroidGetMyHomeSellersPageLinkQuery.SellersPage>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The id is passed through unchecked, so a missing or null id gives a Me with a null id
        // instead of failing.
        1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj().list() reads a JSON array whose elements are objects. An empty array gives an
        // empty list, which still passes the required check below.
        2 -> sellersPages =
            VerifiedSellerAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetMyHomeSellersPageLinkQuery.Me(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id,
      sellersPages = sellersPages ?: missingField(reader, "sellersPages")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetMyHomeSellersPageLinkQuery.Me) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    // A null id is written as an explicit JSON null, so the name always appears in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("sellersPages")
    VerifiedSellerAdapter.obj().list().toJson(writer, customScalarAdapters, value.sellersPages)
  }
}
