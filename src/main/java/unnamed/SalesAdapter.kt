/*
 * Converts the sold-property query's Data to and from JSON by handling its single sales field.
 * Each list element is read and written by SoldPropertySaleAdapter, wrapped so that every element
 * is an object and the whole value is an array.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SalesAdapter : Adapter<AndroidGetSoldPropertyQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.Data {
        var _sales: List<AndroidGetSoldPropertyQuery.Sale>? = null
        while (true) {
            // The loop stops as soon as selectName yields anything other than index 0.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _sales = SoldPropertySaleAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If sales never appeared in the object, missingField throws rather than returning an
        // empty list.
        return AndroidGetSoldPropertyQuery.Data(
            sales = _sales ?: missingField(reader, "sales"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.Data) {
        writer.name("sales")
        // The caller must already have opened the enclosing object, because only the name and the
        // array are written here.
        SoldPropertySaleAdapter.obj().list().toJson(writer, customScalarAdapters, value.sales)
    }

    val RESPONSE_NAMES = listOf("sales")
}
