/*
 * Reads and writes a playground query result that holds one required search profile. fromJson
 * reads the searchProfile key through SearchProfileFieldsAdapter and leaves the loop at the first
 * name outside the list. toJson writes that single key through the same adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object SearchProfileAdapter : Adapter<GraphPlaygroundQuery.SearchProfileResult> {

    private val RESPONSE_NAMES = listOf("searchProfile")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GraphPlaygroundQuery.SearchProfileResult {
        var searchProfile: GraphPlaygroundQuery.SearchProfile? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> searchProfile = SearchProfileFieldsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A result without searchProfile goes to missingField rather than producing a partial
        // object, so the field is mandatory here.
        return GraphPlaygroundQuery.SearchProfileResult(
            searchProfile = searchProfile ?: missingField(reader, "searchProfile")
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphPlaygroundQuery.SearchProfileResult) {
        writer.name("searchProfile")
        SearchProfileFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.searchProfile)
    }
}
