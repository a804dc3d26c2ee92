/*
 * Converts a GraphQL JSON object with __typename, northEast and southWest fields to and from
 * FragmentWrapper through Apollo's Adapter interface. fromJson loops over fields matched by name
 * and hands the nested objects to FragmentWrapperAdapter and SouthWestAdapter, each wrapped by
 * obj(true). It then builds the result from what it read. toJson writes the same three fields in a
 * fixed order through the same nested adapters.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object BoundsAdapter : Adapter<FragmentWrapper> {
    /**
     * selectName returns a position in this list, so its order must match the when branches in
     * fromJson: 0 is __typename, 1 is northEast and 2 is southWest.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "northEast",
        "southWest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentWrapper {
        var northEast: FragmentWrapper.NorthEast? = null
        var southWest: FragmentWrapper.SouthWest? = null
        var __typename: String? = null
        while (true) {
            // Any result other than 0, 1 or 2 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> northEast = FragmentWrapperAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                2 -> southWest = SouthWestAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field absent from the JSON is still null here, so missingField is called for it
        // instead of building a FragmentWrapper with a null field.
        return FragmentWrapper(
            __typename = __typename ?: missingField(reader, "__typename"),
            northEast = northEast ?: missingField(reader, "northEast"),
            southWest = southWest ?: missingField(reader, "southWest")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("northEast")
        FragmentWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.northEast)
        writer.name("southWest")
        SouthWestAdapter.obj(true).toJson(writer, customScalarAdapters, value.southWest)
    }
}
