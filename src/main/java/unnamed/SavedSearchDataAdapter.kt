package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SavedSearchDataAdapter : Adapter<SavedSearchOperation.Data2> {
    val responseNames: List<String> = listOf("savedSearch")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SavedSearchOperation.Data2 {
        var savedSearch: SavedSearchOperation.SavedSearch? = null
        // Reads only while the next name is "savedSearch"; if that field is absent, the result
        // carries a null savedSearch.
        while (reader.selectName(responseNames) == 0) {
            savedSearch =
                Adapters
                    ._nullable(
                        IdentifiedItemAdapter.obj(true),
                    ).fromJson(
                        reader,
                        customScalarAdapters,
                    ) as SavedSearchOperation.SavedSearch?
        }

        return SavedSearchOperation.Data2(savedSearch)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SavedSearchOperation.Data2,
    ) {
        // The name is always written, so a null savedSearch is written as an explicit null rather
        // than omitted.
        writer.name("savedSearch")
        Adapters
            ._nullable(
                IdentifiedItemAdapter.obj(true),
            ).toJson(
                writer,
                customScalarAdapters,
                value.savedSearch,
            )
    }
}
