/*
 * An Apollo adapter that converts the user object of the profile-change mutation response to and
 * from JSON. fromJson collects fields by name until selectName returns an unlisted index, and only
 * __typename is required. toJson writes all four fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

object ProfileDataAdapter : Adapter<ChangeUserProfileMutation.User2> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChangeUserProfileMutation.User2 {
        var __typename: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var mobilePhoneNumber: String? = null
        while (true) {
            // Any selectName result outside 0 to 3 stops reading, and fields not yet read stay
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The name and phone fields use the nullable adapter, so a JSON null gives a null
                // field rather than an error.
                1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> mobilePhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is mandatory, and missingField throws when it is absent. The other three
        // fields pass through as they are, null included.
        return ChangeUserProfileMutation.User2(
            typename = __typename.let {
                if (it == null) {
                    missingField(reader, "__typename")
                } else {
                    it
                }
            },
            firstName = firstName,
            lastName = lastName,
            mobilePhoneNumber = mobilePhoneNumber,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChangeUserProfileMutation.User2
    ) {
        // NullableStringAdapter writes a null field as JSON null rather than omitting its name.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("mobilePhoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilePhoneNumber)
    }

    /**
     * The positions must match the when branches in fromJson: __typename 0, firstName 1, lastName
     * 2, mobilePhoneNumber 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "firstName", "lastName", "mobilePhoneNumber")
}
