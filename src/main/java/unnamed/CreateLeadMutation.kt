/*
 * Describes a GraphQL mutation for Apollo that sends a lead input and a captcha token as
 * variables. It supplies the operation text, name and id, and points Apollo at the compiled root
 * field and the adapter that parse the response. Variables are written by LeadInputWriter, and
 * responses decode into Data2, which holds a CreateLead result with a created flag, a list of
 * errors and a verification flag. Every nested result type uses hand-written value equality.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class CreateLeadMutation(val leadInput: LeadInput, val captchaToken: String) : Mutation<CreateLeadMutation.Data2> {

    companion object {
        /**
         * Root field named data on the mutation type, with its selections taken from
         * CreateLeadFields; as a companion value it is built once and shared.
         */
        val RESPONSE_FIELD: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType).selections(CreateLeadFields.mutationFields).build()

        /**
         * obj() wraps CreateLeadDataAdapter as an object adapter; every instance returns this same
         * adapter from adapter().
         */
        val ADAPTER: Adapter<CreateLeadMutation.Data2> = CreateLeadDataAdapter.obj()

        /**
         * Operation text sent to the server; its variable names must match what LeadInputWriter
         * writes, and its selected fields must match the response classes below.
         */
        fun document(): String {
            return "mutation AndroidCreateLead(\$leadInput: LeadInput!, \$captchaToken: String!) { createLead(lead: \$leadInput, captchaToken: \$captchaToken) { __typename wasCreated errors { __typename message } needsVerification } }"
        }
    }

    override fun document(): String = Companion.document()

    override fun name(): String {
        return "AndroidCreateLead"
    }

    /**
     * Constant operation id, returned unchanged alongside the name and the document.
     */
    override fun id(): String {
        return "d6cb7a2f43c8d7969a0a4b9065f48f290e7768a71f18c3d7bc04084b6e3747b0"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The whole instance is passed so the writer can read both leadInput and captchaToken.
        LeadInputWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<CreateLeadMutation.Data2> {
        return ADAPTER
    }

    override fun rootField(): CompiledField {
        return RESPONSE_FIELD
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CreateLeadMutation) return false

        if (leadInput != other.leadInput) return false
        if (captchaToken != other.captchaToken) return false

        return true
    }

    /**
     * Uses the same two properties as equals, folded with a multiplier of 31, so equal mutations
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = leadInput.hashCode()
        result = 31 * result + captchaToken.hashCode()
        return result
    }

    override fun toString(): String {
        // The label uses the operation name followed by Mutation, not the class name.
        return "AndroidCreateLeadMutation(leadInput=$leadInput, captchaToken=$captchaToken)"
    }

    /**
     * Root response object holding the single createLead field; its toString prints the label
     * Data.
     */
    class Data2(val createLead: CreateLead) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data2) return false

            if (createLead != other.createLead) return false

            return true
        }

        override fun hashCode(): Int {
            return createLead.hashCode()
        }

        override fun toString(): String {
            return "Data(createLead=$createLead)"
        }
    }

    /**
     * Result of createLead: wasCreated, the list of server errors and needsVerification are
     * separate values, and errors compare as lists, so their order matters.
     */
    class CreateLead(val __typename: String, val wasCreated: Boolean, val errors: List<Error>, val needsVerification: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CreateLead) return false

            if (__typename != other.__typename) return false
            if (wasCreated != other.wasCreated) return false
            if (errors != other.errors) return false
            if (needsVerification != other.needsVerification) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + wasCreated.hashCode()
            result = 31 * result + errors.hashCode()
            result = 31 * result + needsVerification.hashCode()
            return result
        }

        override fun toString(): String {
            return "CreateLead(__typename=$__typename, wasCreated=$wasCreated, errors=$errors, needsVerification=$needsVerification)"
        }
    }

    /**
     * One server error entry holding its GraphQL type name and message text.
     */
    class Error(val __typename: String, val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Error) return false

            if (__typename != other.__typename) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "Error(__typename=$__typename, message=$message)"
        }
    }
}
