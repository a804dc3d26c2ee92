/*
 * Converts the collaborators object of CollaboratorsFragment between JSON and its Kotlin class.
 * fromJson reads fields by name until the reader yields neither of the two known indexes, then
 * builds the object. toJson writes __typename and then nodes, using the same adapter chain for
 * nodes that reading uses.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NodesResponseAdapter : Adapter<CollaboratorsFragment.Collaborators> {
        val RESPONSE_NAMES = listOf("__typename", "nodes")


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollaboratorsFragment.Collaborators {
            var typename: String? = null
            var nodes: List<CollaboratorsFragment.Node?>? = null

            while (true) {
                // selectName returns the matched position in RESPONSE_NAMES; any other result ends
                // the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Read right to left, the chain describes a nullable list of nullable
                    // elements, where obj(true) buffers each element's object before
                    // CollaboratorNodeAdapter reads it.
                    1 -> nodes = CollaboratorNodeAdapter.obj(true).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails through missingField, while an absent nodes field is
            // simply left null.
            return CollaboratorsFragment.Collaborators(
                typename = typename ?: missingField(reader, "__typename"),
                nodes = nodes
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollaboratorsFragment.Collaborators) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("nodes")
            CollaboratorNodeAdapter.obj(true).nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.nodes)
        }
    }
