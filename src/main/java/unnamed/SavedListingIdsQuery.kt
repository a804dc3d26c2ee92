// Written for the build: the Apollo 4 query that coresaved's SavedListingIdsGraphService pages
// through, which the tree did not hold. One page of the user's saved listing ids (limit/offset) and
// the total count.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * One page of saved listing ids: limit and offset are sent as required Int variables, and the
 * response is read by SavedListingIdsQuery_ResponseAdapter.Data.
 */
data class SavedListingIdsQuery(
    val limit: Int,
    val offset: Int,
) : Query<SavedListingIdsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both variables are declared Int! in OPERATION_DOCUMENT, so both keys are always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    override fun adapter(): Adapter<Data> = SavedListingIdsQuery_ResponseAdapter.Data

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).build()

    /**
     * Every level from savedListings down to edges and node may be null, and only Node.id is
     * required, so readers must null-check each step, e.g. data.savedListings?.connection?.edges.
     */
    data class Data(val savedListings: SavedListings?) : Query.Data

    data class SavedListings(val connection: Connection?)

    /**
     * totalCount and edges are both nullable, and each entry inside edges can be null as well.
     */
    data class Connection(val totalCount: Int?, val edges: List<Edge?>?)

    data class Edge(val node: Node?)

    data class Node(val id: String)

    companion object {
        const val OPERATION_ID: String = "3b8e1f0a6c2d4e9b7a5c3e1d9f7b5a3c1e9d7f5b3a1c9e7d5f3b1a9c7e5d3f1b"

        const val OPERATION_NAME: String = "AndroidSavedListingIds"

        /**
         * Each selection also asks for __typename, which the response adapters skip because none
         * of the model classes holds it.
         */
        const val OPERATION_DOCUMENT: String =
            "query AndroidSavedListingIds(\$limit: Int!, \$offset: Int!) { savedListings(limit: \$limit, offset: \$offset) " +
                "{ __typename connection { __typename totalCount edges { __typename node { __typename id } } } } }"
    }
}

/** Reads each level by name and skips fields it does not know (such as __typename). */
object SavedListingIdsQuery_ResponseAdapter {
    /**
     * This loop is shared by every level. It opens the object, maps each name to its index in
     * names, hands known indices to read and skips the values of unknown ones, then closes the
     * object and calls build. build runs only after endObject, so it sees every value that read
     * stored into the caller's locals. A key repeated in the JSON calls read again, and the later
     * value wins.
     */
    private inline fun <T> readObject(reader: JsonReader, names: List<String>, read: (Int) -> Unit, build: () -> T): T {
        reader.beginObject()
        while (reader.hasNext()) {
            // indexOf gives -1 for a name not in names, such as __typename, and skipValue then
            // consumes that value so the reader stays on the next name.
            val index = names.indexOf(reader.nextName())
            if (index < 0) reader.skipValue() else read(index)
        }
        reader.endObject()
        return build()
    }

    object Data : Adapter<SavedListingIdsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedListingIdsQuery.Data {
            var savedListings: SavedListingIdsQuery.SavedListings? = null
            // The lambda assigns into the local declared above; an absent savedListings key leaves
            // it null, just as a JSON null does.
            return readObject(reader, listOf("savedListings"), {
                savedListings = SavedListings.nullable().fromJson(reader, customScalarAdapters)
            }) { SavedListingIdsQuery.Data(savedListings) }
        }

        /**
         * Unlike the Revoke adapters, each toJson here opens and closes its own object, mirroring
         * readObject's beginObject and endObject on the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedListingIdsQuery.Data) {
            writer.beginObject()
            writer.name("savedListings")
            SavedListings.nullable().toJson(writer, customScalarAdapters, value.savedListings)
            writer.endObject()
        }
    }

    object SavedListings : Adapter<SavedListingIdsQuery.SavedListings> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedListingIdsQuery.SavedListings {
            var connection: SavedListingIdsQuery.Connection? = null
            return readObject(reader, listOf("connection"), {
                connection = Connection.nullable().fromJson(reader, customScalarAdapters)
            }) { SavedListingIdsQuery.SavedListings(connection) }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedListingIdsQuery.SavedListings) {
            writer.beginObject()
            writer.name("connection")
            Connection.nullable().toJson(writer, customScalarAdapters, value.connection)
            writer.endObject()
        }
    }

    object Connection : Adapter<SavedListingIdsQuery.Connection> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedListingIdsQuery.Connection {
            var totalCount: Int? = null
            var edges: List<SavedListingIdsQuery.Edge?>? = null
            // Index 0 is totalCount and every other index is edges; with only two names, the else
            // branch can only be index 1.
            return readObject(reader, listOf("totalCount", "edges"), { index ->
                when (index) {
                    0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> edges = Edge.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
            }) { SavedListingIdsQuery.Connection(totalCount, edges) }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedListingIdsQuery.Connection) {
            writer.beginObject()
            writer.name("totalCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            writer.endObject()
        }
    }

    /**
     * An edge wraps a nullable node, so an edge may carry no id at all.
     */
    object Edge : Adapter<SavedListingIdsQuery.Edge> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedListingIdsQuery.Edge {
            var node: SavedListingIdsQuery.Node? = null
            return readObject(reader, listOf("node"), {
                node = Node.nullable().fromJson(reader, customScalarAdapters)
            }) { SavedListingIdsQuery.Edge(node) }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedListingIdsQuery.Edge) {
            writer.beginObject()
            writer.name("node")
            Node.nullable().toJson(writer, customScalarAdapters, value.node)
            writer.endObject()
        }
    }

    object Node : Adapter<SavedListingIdsQuery.Node> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedListingIdsQuery.Node {
            var id: String? = null
            return readObject(reader, listOf("id"), {
                // Read with the non-null StringAdapter; if the id key never appears, id stays null
                // and the build step's error("missing id") throws IllegalStateException rather
                // than calling Apollo's missingField as the other adapters do.
                id = StringAdapter.fromJson(reader, customScalarAdapters)
            }) { SavedListingIdsQuery.Node(id ?: error("missing id")) }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedListingIdsQuery.Node) {
            writer.beginObject()
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.endObject()
        }
    }
}
