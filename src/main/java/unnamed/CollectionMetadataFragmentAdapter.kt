// Written for the build: the response adapter of the fragment MetadataFragment on ListingCollection
// ({ __typename id name createdAt isDefault role }), in Apollo 4 codegen shape; ListingPreviewAdapter reads
// it (MetadataFragmentAdapter is the notifications query's adapter of another type).
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole

object CollectionMetadataFragmentAdapter : ResponseAdapter2<MetadataFragment> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "name", "createdAt", "isDefault", "role")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataFragment {
        var typename: String? = null
        var id: String? = null
        var name: String? = null
        var createdAt: Double? = null
        var isDefault: Boolean? = null
        var role: ListingCollectionCollaboratorRole? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> createdAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                4 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> role = ListingCollectionCollaboratorRoleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MetadataFragment(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            createdAt = createdAt ?: missingField(reader, "createdAt"),
            isDefault = isDefault ?: missingField(reader, "isDefault"),
            role = role ?: missingField(reader, "role"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetadataFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
        writer.name("role")
        ListingCollectionCollaboratorRoleAdapter.toJson(writer, customScalarAdapters, value.role)
    }
}
