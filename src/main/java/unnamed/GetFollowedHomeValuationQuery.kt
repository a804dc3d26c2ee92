/*
 * Describes one Apollo GraphQL query that fetches the valuation of a followed home by id, along
 * with the response model it decodes into. Apollo calls document(), serializeVariables() and
 * adapter(): the variables adapter writes id as $id, and dataAdapter turns the JSON reply into
 * Data. Data nests Me, then MyHomeFollowedHome, whose outcome arrives in four nullable fields that
 * mirror the four type conditions of the query. Each class compares by value and hashes over all
 * of its properties.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Two instances with the same id are equal and hash alike, since id is the only variable; id()
 * below returns the fixed operation ID, not this property.
 */
class GetFollowedHomeValuationQuery(val id: String) :
    Query<GetFollowedHomeValuationQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = dataAdapter

    override fun rootField(): CompiledField = dataField

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes the single $id variable; withDefaultValues is passed on to the adapter unchanged.
        GetFollowedHomeValuationVariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun toString(): String = "AndroidGetFollowedHomeValuationQuery(id=$id)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFollowedHomeValuationQuery) return false
        if (this.id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }

    override fun id(): String = ID

    override fun name(): String = OPERATION_NAME

    /**
     * Root of the decoded reply; me is the only top-level field the document selects.
     */
    class Data(
        val me: Me,
    ) : Query.Data {
        override fun toString(): String = "Data(me=$me)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.me != other.me) return false
            return true
        }

        override fun hashCode(): Int {
            var result = me.hashCode()
            return result
        }
    }

    class Me(
        val __typename: String,
        val myHomeFollowedHome: MyHomeFollowedHome,
    ) {
        override fun toString(): String =
            "Me(__typename=$__typename, myHomeFollowedHome=$myHomeFollowedHome)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Me) return false
            if (this.__typename != other.__typename) return false
            if (this.myHomeFollowedHome != other.myHomeFollowedHome) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + myHomeFollowedHome.hashCode()
            return result
        }
    }

    /**
     * The fields follow the type conditions in the document: for example, a MyHomeLoginRequired
     * reply carries its message in onMyHomeLoginRequired, and the fragments written for the other
     * three types do not match it.
     */
    class MyHomeFollowedHome(
        val __typename: String,
        val onMyHomeFollowedHome: OnMyHomeFollowedHome?,
        val onMyHomeLoginRequired: OnMyHomeLoginRequired?,
        val onMyHomeOperationFailed: OnMyHomeOperationFailed?,
        val onMyHomeFollowedHomeNotFound: OnMyHomeFollowedHomeNotFound?,
    ) {
        override fun toString(): String =
            "MyHomeFollowedHome(__typename=$__typename, onMyHomeFollowedHome=$onMyHomeFollowedHome, onMyHomeLoginRequired=$onMyHomeLoginRequired, onMyHomeOperationFailed=$onMyHomeOperationFailed, onMyHomeFollowedHomeNotFound=$onMyHomeFollowedHomeNotFound)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyHomeFollowedHome) return false
            if (this.__typename != other.__typename) return false
            if (this.onMyHomeFollowedHome != other.onMyHomeFollowedHome) return false
            if (this.onMyHomeLoginRequired != other.onMyHomeLoginRequired) return false
            if (this.onMyHomeOperationFailed != other.onMyHomeOperationFailed) return false
            if (this.onMyHomeFollowedHomeNotFound != other.onMyHomeFollowedHomeNotFound) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null fragment adds 0, so with only onMyHomeLoginRequired set the result is
            // h(__typename)*31^4 + h(message)*31^2, wrapping on Int overflow.
            result = result * 31 + (onMyHomeFollowedHome?.hashCode() ?: 0)
            result = result * 31 + (onMyHomeLoginRequired?.hashCode() ?: 0)
            result = result * 31 + (onMyHomeOperationFailed?.hashCode() ?: 0)
            result = result * 31 + (onMyHomeFollowedHomeNotFound?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Merges the two selections on MyHomeFollowedHome in the document, one asking for valuation
     * and one for id, into one object.
     */
    class OnMyHomeFollowedHome(
        val valuation: Valuation,
        val id: String,
    ) {
        override fun toString(): String = "OnMyHomeFollowedHome(valuation=$valuation, id=$id)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMyHomeFollowedHome) return false
            if (this.valuation != other.valuation) return false
            if (this.id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            var result = valuation.hashCode()
            result = result * 31 + id.hashCode()
            return result
        }
    }

    /**
     * graphMyHomeFollowedValuation carries the fields of the GraphMyHomeFollowedValuation fragment
     * as a HomeValuationDto; __typename names the concrete valuation type the server sent.
     */
    class Valuation(
        val __typename: String,
        val graphMyHomeFollowedValuation: HomeValuationDto,
    ) {
        override fun toString(): String =
            "Valuation(__typename=$__typename, graphMyHomeFollowedValuation=$graphMyHomeFollowedValuation)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Valuation) return false
            if (this.__typename != other.__typename) return false
            if (this.graphMyHomeFollowedValuation != other.graphMyHomeFollowedValuation) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + graphMyHomeFollowedValuation.hashCode()
            return result
        }
    }

    /**
     * The document aliases each type's message field as loginRequiredMessage,
     * operationErrorMessage or notFoundMessage, so the three outcome classes get distinct property
     * names.
     */
    class OnMyHomeLoginRequired(
        val loginRequiredMessage: String,
    ) {
        override fun toString(): String = "OnMyHomeLoginRequired(loginRequiredMessage=$loginRequiredMessage)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMyHomeLoginRequired) return false
            if (this.loginRequiredMessage != other.loginRequiredMessage) return false
            return true
        }

        override fun hashCode(): Int = loginRequiredMessage.hashCode()
    }

    class OnMyHomeOperationFailed(
        val operationErrorMessage: String,
    ) {
        override fun toString(): String = "OnMyHomeOperationFailed(operationErrorMessage=$operationErrorMessage)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMyHomeOperationFailed) return false
            if (this.operationErrorMessage != other.operationErrorMessage) return false
            return true
        }

        override fun hashCode(): Int = operationErrorMessage.hashCode()
    }

    class OnMyHomeFollowedHomeNotFound(
        val notFoundMessage: String,
    ) {
        override fun toString(): String = "OnMyHomeFollowedHomeNotFound(notFoundMessage=$notFoundMessage)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMyHomeFollowedHomeNotFound) return false
            if (this.notFoundMessage != other.notFoundMessage) return false
            return true
        }

        override fun hashCode(): Int = notFoundMessage.hashCode()
    }

    companion object {
        /**
         * Holds the query text and every fragment it spreads in one string; GraphQL resolves each
         * ...Name spread by name, so fragment names here must match their spreads exactly.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query AndroidGetFollowedHomeValuation(${'$'}id: ID!) { me { __typename myHomeFollowedHome(id: ${'$'}id) { __typename ... on MyHomeFollowedHome { valuation { __typename ...GraphMyHomeFollowedValuation } } ... on MyHomeLoginRequired { loginRequiredMessage: message } ... on MyHomeOperationFailed { operationErrorMessage: message } ... on MyHomeFollowedHomeNotFound { notFoundMessage: message } ... on MyHomeFollowedHome { id } } } } " +
                    " fragment GraphMyHomeFollowedHomeValuationConfidenceLevel on MyHomeFollowedHomeValuationConfidenceLevel { __typename formatted value } " +
                    " fragment GraphMyHomeFollowedHomeValuationPriceChangeSection on MyHomeFollowedHomeValuationPriceChangeSection { __typename formatted raw } " +
                    " fragment GraphMyHomeFollowedHomeValuationPriceChange on MyHomeFollowedHomeValuationPriceChange { __typename monthlyChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChangeSection } yearlyChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChangeSection } } " +
                    " fragment GraphMyHomeFollowedHomeValuationRangeSection on MyHomeFollowedHomeValuationRangeSection { __typename formatted raw quantifier } " +
                    " fragment GraphMyHomeFollowedHomeValuationRange on MyHomeFollowedHomeValuationRange { __typename upper { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } point { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } lower { __typename ...GraphMyHomeFollowedHomeValuationRangeSection } pointPosition } " +
                    " fragment GraphMyHomeFollowedHomeValuationTimeSeriesPoint on MyHomeFollowedHomeValuationTimeSeriesPoint { __typename formattedPriceRange range { __typename ...GraphMyHomeFollowedHomeValuationRange } soldAt } " +
                    " fragment GraphMyHomeFollowedHomeValuationAvailable on MyHomeFollowedHomeValuationAvailable { __typename confidenceLevel { __typename ...GraphMyHomeFollowedHomeValuationConfidenceLevel } feedback formattedPriceRange priceChange { __typename ...GraphMyHomeFollowedHomeValuationPriceChange } range { __typename ...GraphMyHomeFollowedHomeValuationRange } soldAt timeSeries { __typename ...GraphMyHomeFollowedHomeValuationTimeSeriesPoint } } " +
                    " fragment GraphMyHomeFollowedValuation on MyHomeFollowedHomeValuation { __typename ... on MyHomeFollowedHomeValuationAvailable { __typename ...GraphMyHomeFollowedHomeValuationAvailable } ... on MyHomeFollowedHomeValuationMissingRequiredFields { missingRequiredFieldsMessage: message } ... on MyHomeFollowedHomeValuationPending { pendingMessage: message } ... on MyHomeFollowedHomeValuationServiceError { serviceErrorMessage: message } ... on MyHomeFollowedHomeValuationUnavailable { unavailableMessage: message } }"

        /**
         * Returned by id(); Apollo uses this operation id to identify the query, for example with
         * persisted queries.
         */
        const val ID: String = "006eacc1809c9787bbd47dbeb584a81c519a1a8e69bf72c002bda97e1d2e408a"

        const val OPERATION_NAME: String = "AndroidGetFollowedHomeValuation"

        /**
         * obj() from the Apollo API wraps MeFieldAdapter so that Data is read from and written as
         * a JSON object.
         */
        val dataAdapter: Adapter<Data> =
            MeFieldAdapter.obj()

        /**
         * Describes the root "data" field of the query type with the me selections; Apollo uses
         * this field tree, for instance, in its normalized cache.
         */
        val dataField: CompiledField =
            CompiledField
                .Builder(
                    "data",
                    ObjectTypes.Companion.queryType,
                ).selections(MyHomeSelections.meSelections)
                .build()
    }
}
