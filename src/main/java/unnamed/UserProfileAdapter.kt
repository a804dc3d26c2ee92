/*
 * Converts the current-user object of AndroidGetCurrentUserQuery between JSON and Me. fromJson
 * reads fields in any order into nullable locals until selectName stops matching. It then requires
 * __typename, homes and isLoggedIn before building Me, while the other five fields may be absent
 * or null. toJson writes all eight names in RESPONSE_NAMES order, with null for empty optional
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object UserProfileAdapter : Adapter<AndroidGetCurrentUserQuery.Me>
{
    /**
     * Each name's position is its branch index in fromJson, so this list and the when branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "email", "firstName", "mobilePhoneNumber", "lastName", "homes", "isLoggedIn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCurrentUserQuery.Me
    {
        var typename: String? = null
        var id: String? = null
        var email: String? = null
        var firstName: String? = null
        var mobilePhoneNumber: String? = null
        var lastName: String? = null
        var homes: List<AndroidGetCurrentUserQuery.Home>? = null
        var isLoggedIn: Boolean? = null
        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                // __typename uses the non-null StringAdapter, unlike the optional strings that
                // follow it.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> mobilePhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // homes is read as a list whose elements each go through HomeAdapter via obj; the
                // list itself is not wrapped in nullable.
                6 -> homes = HomeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                // isLoggedIn uses BooleanAdapter, which reads a non-null boolean.
                7 -> isLoggedIn = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else ->
                {
                    // missingField throws, so for example {"__typename":"User","homes":[]} passes
                    // the first two checks and then fails on isLoggedIn.
                    if (typename == null)
                    {
                        missingField(reader, "__typename")
                    }
                    if (homes == null)
                    {
                        missingField(reader, "homes")
                    }
                    if (isLoggedIn == null)
                    {
                        missingField(reader, "isLoggedIn")
                    }
                    return AndroidGetCurrentUserQuery.Me(typename, id, email, firstName, mobilePhoneNumber, lastName, homes, isLoggedIn)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCurrentUserQuery.Me)
    {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("mobilePhoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobilePhoneNumber)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("homes")
        HomeAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.homes)
        writer.name("isLoggedIn")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isLoggedIn)
    }
}
