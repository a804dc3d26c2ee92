/*
 * Describes one Apollo GraphQL mutation that sends a listing id with contact details, terms
 * acceptance and newsletter choice, along with the response model it decodes into.
 * serializeVariables hands the whole instance to UserInputWriter to write the seven variables.
 * dataAdapter decodes the reply into Data2, which holds WatchSellingPrice with wasCreated and a
 * list of Error items, each carrying a message and a WatchSellingPriceErrorType. Each class
 * compares by value over all of its properties.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * email and phone are Optional because the document declares $email and $phone without "!"; in
 * Apollo, Optional.Absent stands for a value not given. id is sent as the listingId argument.
 */
class WatchSoldPriceMutation(
    val id: String,
    val email: Optional<String>,
    val phone: Optional<String>,
    val firstName: String,
    val lastName: String,
    val acceptedTerms: Boolean,
    val newsletterSignup: Boolean,
) : Mutation<WatchSoldPriceMutation.Data2> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data2> = dataAdapter

    override fun rootField(): CompiledField = dataField

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        UserInputWriter.writeUserInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun toString(): String = "AndroidWatchSoldPriceMutation(id=$id, email=$email, phone=$phone, firstName=$firstName, lastName=$lastName, acceptedTerms=$acceptedTerms, newsletterSignup=$newsletterSignup)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchSoldPriceMutation) return false
        if (this.id != other.id) return false
        if (this.email != other.email) return false
        if (this.phone != other.phone) return false
        if (this.firstName != other.firstName) return false
        if (this.lastName != other.lastName) return false
        if (this.acceptedTerms != other.acceptedTerms) return false
        if (this.newsletterSignup != other.newsletterSignup) return false
        return true
    }

    /**
     * Booleans add Boolean.hashCode, 1231 for true and 1237 for false; two mutations that differ
     * only in acceptedTerms therefore differ by -6*31 in hash and never collide.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + email.hashCode()
        result = result * 31 + phone.hashCode()
        result = result * 31 + firstName.hashCode()
        result = result * 31 + lastName.hashCode()
        result = result * 31 + acceptedTerms.hashCode()
        result = result * 31 + newsletterSignup.hashCode()
        return result
    }

    override fun id(): String = ID

    override fun name(): String = OPERATION_NAME

    /**
     * Root of the decoded reply; its hash equals that of watchSellingPrice, and toString prints it
     * under the label Data.
     */
    class Data2(
        val watchSellingPrice: WatchSellingPrice,
    ) : Mutation.Data {
        override fun toString(): String = "Data(watchSellingPrice=$watchSellingPrice)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false
            if (this.watchSellingPrice != other.watchSellingPrice) return false
            return true
        }

        override fun hashCode(): Int = watchSellingPrice.hashCode()
    }

    /**
     * errors is compared with List equality, so the same errors in another order make two results
     * unequal, and the hash depends on that order too.
     */
    class WatchSellingPrice(
        val __typename: String,
        val errors: List<Error>,
        val wasCreated: Boolean,
    ) {
        override fun toString(): String = "WatchSellingPrice(__typename=$__typename, errors=$errors, wasCreated=$wasCreated)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WatchSellingPrice) return false
            if (this.__typename != other.__typename) return false
            if (this.errors != other.errors) return false
            if (this.wasCreated != other.wasCreated) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + errors.hashCode()
            result = result * 31 + wasCreated.hashCode()
            return result
        }
    }

    /**
     * One error entry; __typename, message and type are all non-null in this model.
     */
    class Error(
        val __typename: String,
        val message: String,
        val type: WatchSellingPriceErrorType,
    ) {
        override fun toString(): String = "Error(__typename=$__typename, message=$message, type=$type)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (this.__typename != other.__typename) return false
            if (this.message != other.message) return false
            if (this.type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + message.hashCode()
            result = result * 31 + type.hashCode()
            return result
        }
    }

    companion object {
        /**
         * Names the mutation AndroidWatchSoldPrice and selects errors and wasCreated from
         * watchSellingPrice; each ${'$'} puts a literal $ before a variable name.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation AndroidWatchSoldPrice(${'$'}id: ID!, ${'$'}email: String, ${'$'}phone: String, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}acceptedTerms: Boolean!, ${'$'}newsletterSignup: Boolean!) { watchSellingPrice(listingId: ${'$'}id, email: ${'$'}email, phone: ${'$'}phone, firstName: ${'$'}firstName, lastName: ${'$'}lastName, acceptedTerms: ${'$'}acceptedTerms, newsletterSignup: ${'$'}newsletterSignup) { __typename errors { __typename message type } wasCreated } }"

        const val ID: String = "ee3899937fbb780bd81739bc5ec058ccfdcad1889962388f62d66fc695a72fa1"

        const val OPERATION_NAME: String = "AndroidWatchSoldPrice"

        /**
         * obj() wraps WatchSellingPriceAdapter so that Data2 is read from a JSON object; dataField
         * below uses the mutation root type rather than a query type.
         */
        val dataAdapter: Adapter<Data2> =
            WatchSellingPriceAdapter.obj()

        val dataField: CompiledField =
            CompiledField
                .Builder(
                    "data",
                    ApiFieldDefinitions.Companion.mutationType,
                ).selections(WatchSellingPriceSelections.watchSellingPriceSelections)
                .build()
    }
}
