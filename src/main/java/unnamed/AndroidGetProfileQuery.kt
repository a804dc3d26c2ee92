/*
 * Describes the AndroidGetProfile GraphQL query for the Apollo runtime: its id, text and name, and
 * how to parse a response into ProfileData, whose me object holds a type name plus optional first
 * name, last name and mobile phone number. The client reads the query text from document(), the
 * parsing adapter from adapter() and the selection tree from rootField(). All three come from
 * companion values that are built once and shared by every instance. Since the query has no
 * variables, all instances compare equal and share one hash.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
class AndroidGetProfileQuery : Query<AndroidGetProfileQuery.ProfileData> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = operationDocument

    override fun name(): String = OPERATION_NAME

    /**
     * Writes nothing, because the query text declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<ProfileData> = dataAdapter

    override fun rootField(): CompiledField = rootField

    /**
     * The comparison is by exact runtime class, so a subclass instance is never equal. With no
     * variables there is nothing else to compare.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == AndroidGetProfileQuery::class.java

    override fun hashCode(): Int = AndroidGetProfileQuery::class.hashCode()

    data class ProfileData(
        val me: ProfileMe,
    ) : Query.Data {
        override fun toString(): String = "Data(me=$me)"
    }

    data class ProfileMe(
        val __typename: String,
        val firstName: String?,
        val lastName: String?,
        val mobilePhoneNumber: String?,
    ) {
        override fun toString(): String =
            "Me(__typename=$__typename, firstName=$firstName, lastName=$lastName, " +
                "mobilePhoneNumber=$mobilePhoneNumber)"
    }

    companion object {
        const val OPERATION_ID: String = "fa353dab21bb28c67d149a89219aed6c6f0bdfbe49c468694d709961782b83e7"

        const val OPERATION_NAME: String = "AndroidGetProfile"

        /**
         * This getter returns the same text on every read. The text selects the same four fields
         * that ProfileMe holds.
         */
        val operationDocument: String
            get() = "query AndroidGetProfile { me { __typename firstName lastName mobilePhoneNumber } }"

        /**
         * obj(false) wraps the factory adapter as an unbuffered object adapter, which reads fields
         * in stream order.
         */
        val dataAdapter: Adapter<ProfileData> =
            ProfileDataAdapterFactory.obj(false)

        val rootField: CompiledField =
            CompiledField.Builder("data", ObjectTypes.Companion.queryType)
                .selections(ProfileNameFields.selections)
                .build()
    }
}
