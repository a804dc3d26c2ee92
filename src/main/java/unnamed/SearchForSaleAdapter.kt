/*
 * Reads and writes the for-sale search query's Data as JSON. Its one required field,
 * searchForSaleListings, is delegated to PagedGaParametersAdapter wrapped in obj(). fromJson loops
 * until selectName reports no listed name, then throws through missingField if the field never
 * came. toJson writes the same name without opening or closing the enclosing object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SearchForSaleAdapter : Adapter<AndroidMetaSearchForSaleQuery.Data> {
    val FIELD_NAMES = listOf<String>("searchForSaleListings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMetaSearchForSaleQuery.Data {
        var searchForSaleListings: AndroidMetaSearchForSaleQuery.SearchForSaleListings? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 is the position of searchForSaleListings in FIELD_NAMES, so the list and
                // the branch numbers must change together.
                0 -> searchForSaleListings = PagedGaParametersAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (searchForSaleListings == null) {
            missingField(reader, "searchForSaleListings")
        }
        return AndroidMetaSearchForSaleQuery.Data(
            searchForSaleListings = searchForSaleListings,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidMetaSearchForSaleQuery.Data) {
        writer.name("searchForSaleListings")
        PagedGaParametersAdapter.obj().toJson(writer, customScalarAdapters, value.searchForSaleListings)
    }
}
