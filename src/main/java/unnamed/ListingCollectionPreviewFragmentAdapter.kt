/*
 * Converts ListingCollectionPreviewFragment to and from JSON with Apollo's streaming reader and
 * writer. fromJson collects nine known fields into nullable locals and then requires every one
 * before it builds the fragment. toJson writes the same fields in a fixed order. Both DateTime
 * fields go through the adapter registered for DateTimeScalar, and images go through the image
 * adapter as a list of objects.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ListingCollectionPreviewFragmentAdapter : Adapter<ListingCollectionPreviewFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match those
     * positions. Any rename or reordering here must also be made there.
     */
    private val RESPONSE_NAMES = listOf<String>("__typename", "collaboratorsTotal", "createdAt",
        "id", "images", "isDefault", "name", "role", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ListingCollectionPreviewFragment {
        // Every field starts as null so the checks below can detect one that never arrived. Keys
        // may arrive in any order.
        var typename: String? = null
        var collaboratorsTotal: Int? = null
        var createdAt: Double? = null
        var id: String? = null
        var images: List<ListingCollectionPreviewFragment.Image>? = null
        var isDefault: Boolean? = null
        var name: String? = null
        var role: ListingCollectionCollaboratorRole? = null
        var updatedAt: Double? = null

        // The loop ends at the first index that no branch handles, which is anything outside 0..8.
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> collaboratorsTotal = IntAdapter.fromJson(reader, customScalarAdapters)
                // The value is read by whatever adapter is registered for DateTimeScalar as
                // Double, not by a built-in adapter.
                2 -> createdAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the JSON array is read as a nested object by
                // ListingCollectionPreviewImageAdapter.
                4 -> images = ListingCollectionPreviewImageAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                5 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> role = ListingCollectionCollaboratorRoleAdapter.fromJson(reader, customScalarAdapters)
                8 -> updatedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws for any field still null. A response without, for example, role
        // therefore fails here instead of producing a partial fragment. The later locals are
        // non-null past these checks.
        if (typename == null) missingField(reader, "__typename")
        if (collaboratorsTotal == null) missingField(reader, "collaboratorsTotal")
        if (createdAt == null) missingField(reader, "createdAt")
        if (id == null) missingField(reader, "id")
        if (images == null) missingField(reader, "images")
        if (isDefault == null) missingField(reader, "isDefault")
        if (name == null) missingField(reader, "name")
        if (role == null) missingField(reader, "role")
        if (updatedAt == null) missingField(reader, "updatedAt")

        return ListingCollectionPreviewFragment(typename, collaboratorsTotal, createdAt, id, images, isDefault, name, role, updatedAt)
    }

    /**
     * Writes name/value pairs in RESPONSE_NAMES order and opens or closes no object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionPreviewFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("collaboratorsTotal")
        IntAdapter.toJson(writer, customScalarAdapters, value.collaboratorsTotal)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("images")
        ListingCollectionPreviewImageAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("role")
        ListingCollectionCollaboratorRoleAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("updatedAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
}
