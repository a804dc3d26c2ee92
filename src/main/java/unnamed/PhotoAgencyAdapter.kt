/*
 * Reads and writes a PhotoAttribution as a JSON object with two string fields. fromJson collects
 * the fields in any order until the reader stops matching names. It then checks that both were
 * seen before building the value. toJson writes the same two names back.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object PhotoAgencyAdapter : Adapter<GraphSoldPropertyListing.PhotoAttribution> {

    /**
     * The index in this list is what selectName returns, so the when branches 0 and 1 depend on
     * this order.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename", "photoAgencyName");

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.PhotoAttribution {
        var typename: String? = null;
        var photoAgencyName: String? = null;

        // A name that repeats overwrites the earlier value, so the last one read wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                1 -> {
                    photoAgencyName = StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                else -> {
                    // Reached when selectName gives anything but 0 or 1. The first absent field,
                    // __typename before photoAgencyName, is passed to missingField, which throws.
                    if (typename == null) {
                        missingField(reader, "__typename");
                    } else if (photoAgencyName == null) {
                        missingField(reader, "photoAgencyName");
                    } else {
                        return GraphSoldPropertyListing.PhotoAttribution(typename, photoAgencyName);
                    }
                }

            }
        }
    }

    /**
     * Writes only names and values, so the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.PhotoAttribution) {
        writer.name("__typename");
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("photoAgencyName");
        StringAdapter.toJson(writer, customScalarAdapters, value.photoAgencyName);
    }
}
