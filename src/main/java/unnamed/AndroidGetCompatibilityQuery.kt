/*
 * Describes a GraphQL query that sends an app version and an OS version and gets back a
 * compatibility status and message. The companion object builds the query text, the response
 * adapter and the root field once, and the overrides return them. CompatibilityVariablesAdapter
 * writes the variables. CompatibilityQueryDataAdapter parses the response into
 * CompatibilityQueryData, which holds ApplicationSettings, which holds Compatibility2. Equality
 * and hashing use only the two version strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import se.torlenor.android.apollo.type.CompatibilityStatus
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class AndroidGetCompatibilityQuery(
    val appVersion: String,
    val osVersion: String
) : Query<AndroidGetCompatibilityQuery.CompatibilityQueryData> {

    companion object CompatibilityDocument {
        
        /**
         * Both variables are declared as non-null strings, so the caller must supply both. The
         * nested compatibility field receives them as its arguments.
         */
        val query: String = "query AndroidGetCompatibility(\$appVersion: String!, \$osVersion: String!) { applicationSettings { __typename compatibility(appVersion: \$appVersion, osVersion: \$osVersion) { __typename message status } } }"
        
        /**
         * Not buffered: fields are read in the order they arrive from the stream.
         */
        private val responseAdapter: Adapter<CompatibilityQueryData> = CompatibilityQueryDataAdapter.obj(false)

        /**
         * This root field carries the selections in ApplicationSettingsQuery.rootFields.
         */
        private val compiledField: CompiledField = CompiledField.Builder(
            "data",
            ObjectTypes.queryType
        ).selections(ApplicationSettingsQuery.rootFields).build()
    }

    override fun adapter(): Adapter<CompatibilityQueryData> {
        return responseAdapter
    }

    override fun id(): String {
        return "a9ba002ad782b01a6dab53e4c0340000b9733bd2e75acb973970f56b7fead48f"
    }

    override fun rootField(): CompiledField {
        return compiledField
    }

    override fun document(): String {
        return query
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to CompatibilityVariablesAdapter and passes this query and the
        // withDefaultValues flag through unchanged.
        CompatibilityVariablesAdapter.serializeVariables(
            writer, this,
            customScalarAdapters, withDefaultValues
        )
    }

    override fun name(): String {
        return "AndroidGetCompatibility"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidGetCompatibilityQuery) return false
        if (appVersion != other.appVersion) return false
        if (osVersion != other.osVersion) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: an appVersion hash of a and an osVersion hash of b give 31*a + b. Swapping the
        // two strings therefore usually changes the hash.
        var result = appVersion.hashCode()
        result = 31 * result + osVersion.hashCode()
        return result
    }

    override fun toString(): String = "AndroidGetCompatibilityQuery(appVersion=$appVersion, osVersion=$osVersion)"

    /**
     * Top-level response. applicationSettings is non-null, so its hash is used directly, with no
     * null branch.
     */
    class CompatibilityQueryData(
        val applicationSettings: ApplicationSettings
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompatibilityQueryData) return false
            if (applicationSettings != other.applicationSettings) return false
            return true
        }

        override fun hashCode(): Int {
            return applicationSettings.hashCode()
        }

        override fun toString(): String = "Data(applicationSettings=$applicationSettings)"
    }

    class ApplicationSettings(
        val typename: String,
        val compatibility: Compatibility2
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplicationSettings) return false
            if (typename != other.typename) return false
            if (compatibility != other.compatibility) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + compatibility.hashCode()
            return result
        }

        override fun toString(): String = "ApplicationSettings(__typename=$typename, compatibility=$compatibility)"
    }

    /**
     * Compatibility result. All three fields are non-null, and toString labels the type
     * Compatibility, without the 2.
     */
    class Compatibility2(
        val typename: String,
        val message: String,
        val status: CompatibilityStatus
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Compatibility2) return false
            if (typename != other.typename) return false
            if (message != other.message) return false
            if (status != other.status) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String = "Compatibility(__typename=$typename, message=$message, status=$status)"
    }
}
