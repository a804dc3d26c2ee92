// Written for the build: the operation that marks a saved search as visited, in Apollo 4 codegen shape, from its adapters
// (SavedSearchIdAdapter, SavedSearchVisitFields) and its caller SavedSearchRepository2.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * A mutation that sends one saved-search id and reads back one Boolean. The Apollo runtime
 * describes it through id, document and name, writes $savedSearchId with serializeVariables and
 * reads the result with adapter.
 */
data class VisitSavedSearchMutation(
    val savedSearchId: String,
) : Mutation<VisitSavedSearchMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Variable writing is handed to SavedSearchIdAdapter with this mutation, from which
        // savedSearchId is taken; withDefaultValues is passed on unchanged.
        SavedSearchIdAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps SavedSearchVisitAdapter so the enclosing braces are handled around it, since the
     * adapter itself reads and writes only the savedSearchVisit field.
     */
    override fun adapter(): Adapter<Data> = SavedSearchVisitAdapter.obj()

    /**
     * The same selection as compiled fields: a root named data of type
     * ApiFieldDefinitions.mutationType, with SavedSearchVisitFields.rootFields beneath it.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ApiFieldDefinitions.mutationType).selections(SavedSearchVisitFields.rootFields).build()

    data class Data(
        val savedSearchVisit: Boolean,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "26537d9fd2363e73424567bc506d96c645be63fbcbfe978197383218d1796030"

        /**
         * The backslash before each $ keeps $savedSearchId literal in the GraphQL text instead of
         * starting Kotlin string interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AndroidSavedSearchVisitMutation(\$savedSearchId: ID!) { savedSearchVisit(savedSearchId: \$savedSearchId) }"

        /**
         * Matches the operation name inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "AndroidSavedSearchVisitMutation"
    }
}

object SavedSearchVisitAdapter : Adapter<VisitSavedSearchMutation.Data> {
    private val RESPONSE_NAMES = listOf("savedSearchVisit")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): VisitSavedSearchMutation.Data {
        var savedSearchVisit: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> savedSearchVisit = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without savedSearchVisit throws through missingField; a false from the server
        // is kept as false.
        return VisitSavedSearchMutation.Data(savedSearchVisit ?: com.apollographql.apollo.api.missingField(reader, "savedSearchVisit"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitSavedSearchMutation.Data) {
        // Only the one pair is written; the object around it is left to the wrapper from obj().
        writer.name("savedSearchVisit")
        com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.savedSearchVisit)
    }
}
