// Written for the build: the response adapter of CollaboratorsFragment.Node ({ __typename
// ...CollaboratorFragment }), in Apollo 4 codegen shape; NodesResponseAdapter reads each node through it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads a collaborator node in two passes over the same object: the first collects only
 * __typename, the second hands the whole object to CollaboratorFragmentJsonAdapter.
 */
object CollaboratorNodeAdapter : Adapter<CollaboratorsFragment.Node> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollaboratorsFragment.Node {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind moves the reader back to the start of the object so the fragment adapter sees
        // every field; without it, fragment decoding would begin where the __typename loop
        // stopped.
        reader.rewind()
        val collaboratorFragment = CollaboratorFragmentJsonAdapter.fromJson(reader, customScalarAdapters)
        return CollaboratorsFragment.Node(
            __typename = typename ?: missingField(reader, "__typename"),
            collaboratorFragment = collaboratorFragment,
        )
    }

    /**
     * The fragment's fields go into the same JSON object right after __typename, with no field
     * name of their own, which matches how fromJson reads them back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollaboratorsFragment.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CollaboratorFragmentJsonAdapter.toJson(writer, customScalarAdapters, value.collaboratorFragment)
    }
}
