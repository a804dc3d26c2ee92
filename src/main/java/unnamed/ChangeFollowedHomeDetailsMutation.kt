/*
 * Defines an Apollo Kotlin GraphQL mutation that changes the details of a followed home and
 * decodes a result that can take one of several types. To build a request, the client uses
 * document(), id(), name() and serializeVariables(). It then uses adapter() to parse the response
 * into Data, whose single field holds the typed variants named by __typename. The companion's
 * constants are built once and shared by every instance, so requests from this class differ only
 * in their id and input variables.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Instances behave as values: two mutations with equal id and input are equal and have the same
 * hash code, whatever their identity.
 */
class ChangeFollowedHomeDetailsMutation(
    val id: String,
    val input: MyHomeFollowHomeDetailsInput,
) : com.apollographql.apollo.api.Mutation<ChangeFollowedHomeDetailsMutation.Data> {
    /**
     * Returns the shared text with $id and $input placeholders; the actual values travel
     * separately through serializeVariables.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Every instance returns the same adapter, because parsing the response depends only on the
     * selection set, not on the variables.
     */
    override fun adapter(): Adapter<Data> = ADAPTER

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing is delegated to VariablesWriter with this instance, so id and input are read
        // from here; withDefaultValues is passed through unchanged.
        VariablesWriter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * The root field is named "data" on the mutation type and carries the selections from
     * FollowedHomeSelections, which describe the response shape apart from the document string.
     */
    override fun rootField(): CompiledField = DATA_FIELD

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeFollowedHomeDetailsMutation) return false
        if (id != other.id) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier, so the result is 31 * id.hashCode() + input.hashCode(); it
        // covers the same two fields that equals compares.
        var result = id.hashCode()
        result = 31 * result + input.hashCode()
        return result
    }

    /**
     * The prefix is the operation name declared in the document, not the class name.
     */
    override fun toString(): String = "AndroidChangeFollowedHomeDetailsMutation(id=$id, input=$input)"

    /**
     * The field is non-null, so every Data holds a MyHomeChangeFollowedHomeDetails.
     */
    class Data(
        val myHomeChangeFollowedHomeDetails: MyHomeChangeFollowedHomeDetails,
    ) : com.apollographql.apollo.api.Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (myHomeChangeFollowedHomeDetails != other.myHomeChangeFollowedHomeDetails) return false

            return true
        }

        override fun hashCode(): Int {
            var result = myHomeChangeFollowedHomeDetails.hashCode()
            return result
        }

        override fun toString(): String = "Data(myHomeChangeFollowedHomeDetails=$myHomeChangeFollowedHomeDetails)"
    }

    /**
     * __typename names the concrete result type, and each nullable on* field mirrors one inline
     * fragment of the document.
     */
    class MyHomeChangeFollowedHomeDetails(
        val __typename: String,
        val onMyHomeFollowedHome: OnMyHomeFollowedHome?,
        val onMyHomeFollowedHomeNotFound: OnMyHomeFollowedHomeNotFound?,
        val onMyHomeLoginRequired: OnMyHomeLoginRequired?,
        val onMyHomeOperationFailed: OnMyHomeOperationFailed?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyHomeChangeFollowedHomeDetails) return false
            if (__typename != other.__typename) return false
            if (onMyHomeFollowedHome != other.onMyHomeFollowedHome) return false
            if (onMyHomeFollowedHomeNotFound != other.onMyHomeFollowedHomeNotFound) return false
            if (onMyHomeLoginRequired != other.onMyHomeLoginRequired) return false
            if (onMyHomeOperationFailed != other.onMyHomeOperationFailed) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null variant adds 0 but still shifts earlier terms by 31. If only
            // onMyHomeLoginRequired is set, the result is 31^4 * h(__typename) + 31 *
            // h(onMyHomeLoginRequired).
            result = 31 * result + (onMyHomeFollowedHome?.hashCode() ?: 0)
            result = 31 * result + (onMyHomeFollowedHomeNotFound?.hashCode() ?: 0)
            result = 31 * result + (onMyHomeLoginRequired?.hashCode() ?: 0)
            result = 31 * result + (onMyHomeOperationFailed?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "MyHomeChangeFollowedHomeDetails(__typename=$__typename" +
                ", onMyHomeFollowedHome=$onMyHomeFollowedHome" +
                ", onMyHomeFollowedHomeNotFound=$onMyHomeFollowedHomeNotFound" +
                ", onMyHomeLoginRequired=$onMyHomeLoginRequired" +
                ", onMyHomeOperationFailed=$onMyHomeOperationFailed)"
    }

    /**
     * __typename and id come from the two inline fragments on MyHomeFollowedHome, whose selections
     * GraphQL merges into one object.
     */
    class OnMyHomeFollowedHome(
        val __typename: String,
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMyHomeFollowedHome) return false
            if (__typename != other.__typename) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String = """OnMyHomeFollowedHome(__typename=$__typename, id=$id)"""
    }

    /**
     * Holds only the aliased message string of the not-found result.
     */
    class OnMyHomeFollowedHomeNotFound(
        val notFoundMessage: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMyHomeFollowedHomeNotFound) return false
            if (notFoundMessage != other.notFoundMessage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = notFoundMessage.hashCode()
            return result
        }

        override fun toString(): String =
            "OnMyHomeFollowedHomeNotFound(notFoundMessage=$notFoundMessage)"
    }

    class OnMyHomeLoginRequired(
        val loginRequiredMessage: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMyHomeLoginRequired) return false
            if (loginRequiredMessage != other.loginRequiredMessage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = loginRequiredMessage.hashCode()
            return result
        }

        override fun toString(): String = "OnMyHomeLoginRequired(loginRequiredMessage=$loginRequiredMessage)"
    }

    class OnMyHomeOperationFailed(
        val operationFailedMessage: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMyHomeOperationFailed) return false
            if (operationFailedMessage != other.operationFailedMessage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = operationFailedMessage.hashCode()
            return result
        }

        override fun toString(): String = "OnMyHomeOperationFailed(operationFailedMessage=$operationFailedMessage)"
    }

    companion object {
        /**
         * obj() wraps the data adapter so it reads and writes a whole JSON object; it is created
         * once here and returned by adapter().
         */
        val ADAPTER: Adapter<Data> = ChangeFollowedHomeDetailsDataAdapter.obj()
        val DATA_FIELD: CompiledField =
            CompiledField
                .Builder("data", ApiFieldDefinitions.mutationType)
                .selections(FollowedHomeSelections.selections)
                .build()
        val OPERATION_DOCUMENT =
            buildString {
                // ${'$'} produces a literal dollar sign; a bare $id inside a Kotlin string would
                // be read as a template reference.
                append("mutation AndroidChangeFollowedHomeDetails(${'$'}id: ID!, ${'$'}input: MyHomeFollowHomeDetailsInput!) ")
                append("{ ")
                append("myHomeChangeFollowedHomeDetails(id: ${'$'}id, input: ${'$'}input) ")
                append("{ ")
                append("__typename ")
                append("... on MyHomeFollowedHome { __typename } ")
                // The message field gets a different alias on each type, so each variant's value
                // arrives under its own key, matching that variant's Kotlin property.
                append("... on MyHomeFollowedHomeNotFound { notFoundMessage: message } ")
                append("... on MyHomeLoginRequired { loginRequiredMessage: message } ")
                append("... on MyHomeOperationFailed { operationFailedMessage: message } ")
                append("... on MyHomeFollowedHome { id } ")
                append("} ")
                append("}")
            }
        /**
         * A fixed string returned by id(); editing the document text leaves this value unchanged.
         */
        val OPERATION_ID = "4d2c866fdb392c59066ed5255bc68f24d0e7b8e533a75017e24bab31d304bcf6"
        /**
         * Matches the name declared in OPERATION_DOCUMENT and the prefix used by toString;
         * changing one without the others makes them disagree.
         */
        val OPERATION_NAME = "AndroidChangeFollowedHomeDetails"
    }
}
