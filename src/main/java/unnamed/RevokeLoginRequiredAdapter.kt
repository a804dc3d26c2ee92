/*
 * Converts the login-required branch of the revoke-invitation mutation result to and from JSON,
 * with one optional string field. Unlike a required field, an absent or null loginRequiredMessage
 * is kept as null instead of being reported as missing.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class RevokeLoginRequiredAdapter : Adapter<RevokeListingCollectionInvitationMutation.OnAltResultLoginRequired> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokeListingCollectionInvitationMutation.OnAltResultLoginRequired {
        var loginRequiredMessage: String? = null
        loop@while (true) {
            // Index 0 means "loginRequiredMessage", and any other selectName result ends the loop.
            when (reader.selectName(names)) {
                0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RevokeListingCollectionInvitationMutation.OnAltResultLoginRequired(
           loginRequiredMessage = loginRequiredMessage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokeListingCollectionInvitationMutation.OnAltResultLoginRequired) {
        // The name is always written, so a null message comes out as an explicit JSON null.
        writer.name("loginRequiredMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
    }

    companion object {
        val instance = RevokeLoginRequiredAdapter()

        val names = listOf("loginRequiredMessage")

    }
}
