/*
 * Converts a collaborator fragment between Apollo's streaming JSON and CollaboratorFragment.
 * fromJson accepts the keys in any order and stores each one in a nullable local. It builds the
 * model once selectName stops returning a known index. toJson writes the seven fields as
 * name/value pairs in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object CollaboratorFragmentJsonAdapter : Adapter<CollaboratorFragment> {
    /**
     * The order matters, because selectName returns a position in this list and each when branch
     * in fromJson is tied to that position.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "firstName", "lastName", "email", "role", "isCurrentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollaboratorFragment {
        var __typename: String? = null
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var role: ListingCollectionCollaboratorRole? = null
        var isCurrentUser: Boolean? = null
        while(true) {
            // Results 0 to 6 fill the matching local, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // firstName and lastName use the nullable adapter, so a JSON null is accepted for
                // them only.
                2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> role = ListingCollectionCollaboratorRoleAdapter.fromJson(reader, customScalarAdapters)
                6 -> isCurrentUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws and names the absent key, so a payload without __typename, id,
        // email, role or isCurrentUser fails here. Absent first or last names stay null.
        return CollaboratorFragment(
            typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            firstName = firstName,
            lastName = lastName,
            email = email ?: missingField(reader, "email"),
            role = role ?: missingField(reader, "role"),
            isCurrentUser = isCurrentUser ?: missingField(reader, "isCurrentUser")
        )
    }

    /**
     * Only name/value pairs are written here; the caller has to open and close the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollaboratorFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("role")
        ListingCollectionCollaboratorRoleAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("isCurrentUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentUser)
    }
}
