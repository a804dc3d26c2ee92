/*
 * Reads and writes the top-level data of AndroidGetSavedSearchById, whose only field is
 * savedSearch, and that field may be null. Both directions delegate to IdentifiedItemAdapter.
 * obj(true) makes it a buffered object adapter, and nullable() maps a JSON null to a null
 * savedSearch and back.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SavedSearchDataAdapter : Adapter<AndroidGetSavedSearchByIdQuery.Data> {
    val responseNames: List<String> = listOf("savedSearch")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetSavedSearchByIdQuery.Data {
        var savedSearch: AndroidGetSavedSearchByIdQuery.SavedSearch? = null
        // selectName gives 0 only when the next key is savedSearch. Any other result, including
        // the end of the object, ends the loop. A missing key yields Data(null), and a repeated
        // key keeps its last value.
        while (reader.selectName(responseNames) == 0) {
            savedSearch =
                IdentifiedItemAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )
        }

        return AndroidGetSavedSearchByIdQuery.Data(savedSearch)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetSavedSearchByIdQuery.Data,
    ) {
        // The name is always written, so a null savedSearch is written as an explicit JSON null
        // rather than left out.
        writer.name("savedSearch")
        IdentifiedItemAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.savedSearch,
            )
    }
}
