/*
 * Apollo adapter that reads and writes the WatchSellingPrice result of WatchSoldPriceMutation as
 * JSON with the fields __typename, errors and wasCreated. fromJson collects fields by name until
 * the reader gives no match, then checks that all three were seen before building the object.
 * toJson writes the same three names in the same order. Each entry of errors is handled by
 * CreationErrorAdapter wrapped as a list of objects.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object CreationResultAdapter : Adapter<WatchSoldPriceMutation.WatchSellingPrice> {
    /**
     * Order matters: selectName returns the index into this list, and the when in fromJson maps
     * indices 0, 1 and 2 to fields in that order.
     */
    private val RESPONSE_NAMES= listOf("__typename", "errors", "wasCreated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchSoldPriceMutation.WatchSellingPrice {
        var __typename: String? = null
        var errors: List<WatchSoldPriceMutation.Error>? = null
        var wasCreated: Boolean? = null

        // The loop ends on any result other than 0, 1 or 2 from selectName.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps CreationErrorAdapter so that it handles the JSON object around each
                // element, and list() reads the array of such elements.
                1 -> errors = CreationErrorAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> wasCreated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each missing required field is passed to missingField together with its name.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (errors == null) {
            missingField(reader, "errors")
        }
        if (wasCreated == null) {
            missingField(reader, "wasCreated")
        }

        // missingField does not return, so after the checks above the compiler treats all three
        // locals as non-null here.
        return WatchSoldPriceMutation.WatchSellingPrice(
            __typename = __typename,
            errors = errors,
            wasCreated = wasCreated,
        )
    }

    /**
     * Only the name/value pairs are written; opening and closing the surrounding JSON object is
     * left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchSoldPriceMutation.WatchSellingPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("errors")
        CreationErrorAdapter.obj().list().toJson(writer, customScalarAdapters, value.errors)

        writer.name("wasCreated")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.wasCreated)
    }
}
