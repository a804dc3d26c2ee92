/*
 * Describes a GraphQL query with no variables that fetches the signed-in user's profile fields,
 * login flag and home ids. The companion builds one adapter and one root field that every instance
 * shares. adapter() and rootField() return them so the client can parse a response into Data and
 * walk its selections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class AndroidGetCurrentUserQuery : Query<AndroidGetCurrentUserQuery.Data> {
    data class Data(
        val me: Me,
    ) : Query.Data

    data class Me(
        val __typename: String,
        val id: String?,
        val email: String?,
        val firstName: String?,
        val mobilePhoneNumber: String?,
        val lastName: String?,
        val homes: List<Home>,
        val isLoggedIn: Boolean,
    )

    data class Home(
        val __typename: String,
        val id: String,
    )

    override fun document(): String =
        "query AndroidGetCurrentUser { me { __typename id email firstName mobilePhoneNumber lastName homes { __typename id } isLoggedIn } }"

    override fun name(): String = "AndroidGetCurrentUser"

    override fun id(): String = "fe0d4f391959a9e0bd4059cf5e272ccd86bcee7f76633582b021983f2c7ee26c"

    /**
     * The query takes no variables, so nothing is written whatever withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> = dataAdapter

    override fun rootField(): CompiledField = rootField

    /**
     * Instances hold no state, so any two of this class are equal, and hashCode depends only on
     * the class to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    companion object {
        val dataAdapter: Adapter<Data> = MeObjectAdapter.obj()

        val rootField: CompiledField =
            CompiledField
                .Builder("data", ObjectTypes.queryType)
                .selections(MeQueryFields.selections)
                .build()
    }
}
