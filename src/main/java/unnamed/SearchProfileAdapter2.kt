/*
 * Converts the JSON object holding searchProfile to and from SearchProfileData, and hands the
 * nested object to SearchProfileAdapter wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SearchProfileAdapter2 : Adapter<AndroidGetCommonTagsQuery.SearchProfileData> {
    private val SEARCH_PROFILE_NAMES: List<String> = listOf("searchProfile")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetCommonTagsQuery.SearchProfileData {
        var searchProfile: AndroidGetCommonTagsQuery.SearchProfile? = null
        while (true) {
            // Index 0 is searchProfile, and any other result ends the loop; if the key appears
            // more than once, the later value overwrites the earlier one.
            when (reader.selectName(SEARCH_PROFILE_NAMES)) {
                0 -> searchProfile = SearchProfileAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If searchProfile is absent or was never set, missingField reports it instead of an
        // object being built.
        return searchProfile?.let {
            AndroidGetCommonTagsQuery.SearchProfileData(searchProfile = it)
        } ?: missingField(reader, "searchProfile")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetCommonTagsQuery.SearchProfileData
    ) {
        // Writes only the name and then the nested object; this adapter opens and closes no object
        // of its own.
        writer.name("searchProfile")
        SearchProfileAdapter.obj().toJson(writer, customScalarAdapters, value.searchProfile)
    }
}
