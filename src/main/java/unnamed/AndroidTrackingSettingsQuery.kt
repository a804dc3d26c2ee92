/*
 * Describes a GraphQL query for application tracking settings, with no variables, as an Apollo
 * Query. document() supplies the query text, ROOT_FIELD supplies the selection tree built from
 * AndroidTrackingSettingsSelections, and ADAPTER turns the response JSON into Data holding one
 * ApplicationSettings. The client reads these through the Query overrides below.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class AndroidTrackingSettingsQuery() :
    Query<AndroidTrackingSettingsQuery.Data> {

    data class Data(
        val applicationSettings: ApplicationSettings,
    ) : Query.Data

    data class ApplicationSettings(
        val __typename: String,
        val trackingEnabled: Boolean,
        val trackingDomain: String?,
    )

    companion object {
        val ROOT_FIELD: CompiledField =
            CompiledField.Builder("data", ObjectTypes.queryType)
                .selections(AndroidTrackingSettingsSelections.root).build()

        /**
         * obj() wraps ApplicationSettingsAdapter so it also reads and writes the enclosing JSON
         * object around the fields.
         */
        val ADAPTER: Adapter<Data> =
            ApplicationSettingsAdapter.obj()

        fun document(): String =
            "query AndroidTrackingSettings { applicationSettings { __typename trackingEnabled trackingDomain } }"
    }

    override fun document(): String = Companion.document()
    override fun rootField(): CompiledField = ROOT_FIELD
    /**
     * Writes nothing because the query declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun id(): String = "20852264654e9c0e0cbd90a77818574650a77c2ad02aeddbab14fbd0fd5b098f"
    override fun name(): String = "AndroidTrackingSettings"
    override fun adapter(): Adapter<Data> = ADAPTER
    /**
     * Any two instances are equal because the query carries no state. hashCode uses the class hash
     * so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == AndroidTrackingSettingsQuery::class
    override fun hashCode(): Int = AndroidTrackingSettingsQuery::class.hashCode()
}
