/*
 * Fetches one property listing with an Apollo GraphQL query and flattens it into a
 * PropertyBankCalculationDetails. getPropertyBankCalculationDetails awaits the query. The private
 * Listing extensions then choose the project-unit or active-listing branch by __typename, read
 * money amounts with zero defaults, map that branch's calculator group and flag extra costs.
 */
package se.torlenor.android.bank.network

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException
import se.torlenor.android.apollo.GetPropertyForBankCalculationQuery
import se.torlenor.android.apollo.fragment.GraphCalculator
import se.torlenor.android.bank.network.dtos.PropertyBankCalculationDetails
import se.torlenor.android.common.extensions.graph.toDtoCalculators

class PropertyBankCalculationGraphService(
    private val apolloClient: ApolloClient
) : PropertyBankCalculationService {

    /**
     * Null when the listing is not an active property listing or has no calculator group;
     * otherwise each calculator is unwrapped to its GraphCalculator fragment.
     */
    private fun GetPropertyForBankCalculationQuery.Listing.getActiveCalculators(): List<GraphCalculator>? =
        asActivePropertyListing?.livingCostCalculatorGroup?.calculators?.map { it.fragments.graphCalculator }

    /**
     * Same unwrapping, but only for the ProjectUnit variant.
     */
    private fun GetPropertyForBankCalculationQuery.Listing.getProjectUnitCalculators(): List<GraphCalculator>? =
        asProjectUnit?.livingCostCalculatorGroup?.calculators?.map { it.fragments.graphCalculator }

    /**
     * A missing amount counts as 0 and only amounts above zero count. For example, a null arrende
     * fee, a null leasehold fee and running costs of 0 give false.
     */
    private fun GetPropertyForBankCalculationQuery.Listing.propertyHasExtraCosts(): Boolean {

        val hasYearlyArrendeFees = (this.yearlyArrendeFee?.fragments?.graphMoney?.amount ?: 0) > 0

        val hasYearlyLeaseholdFees = (this.yearlyLeaseholdFee?.fragments?.graphMoney?.amount ?: 0) > 0

        val hasRunningCosts = (this.runningCosts?.fragments?.graphMoney?.amount ?: 0) > 0

        return hasYearlyArrendeFees || hasYearlyLeaseholdFees || hasRunningCosts
    }

    private fun GetPropertyForBankCalculationQuery.Listing.toPropertyBankCalculationDetails(): PropertyBankCalculationDetails {

        // The match ignores case, so "projectunit" also selects this branch. Every other type
        // name, including unknown ones, goes to the active-listing branch.
        val typeNameIsProjectUnit = this.__typename.equals("ProjectUnit", true)

        if (typeNameIsProjectUnit) {
            // Price, fee and the new-construction flag come from the ProjectUnit variant and
            // default to 0 or false. Running cost and yearly fees come from the shared listing
            // fields in both branches.
            return PropertyBankCalculationDetails(
                propertyId = id,
                priceValue = this.asProjectUnit?.askingPrice?.fragments?.graphMoney?.amount ?: 0,
                fee = this.asProjectUnit?.fee?.fragments?.graphMoney?.amount?.toDouble() ?: 0.0,
                runningCost = this.runningCosts?.fragments?.graphMoney?.amount ?: 0,
                yearlyArrendeFee = this.yearlyArrendeFee?.fragments?.graphMoney?.amount?.toDouble() ?: 0.0,
                yearlyLeaseholdFee = this.yearlyLeaseholdFee?.fragments?.graphMoney?.amount?.toDouble()
                    ?: 0.0,
                isNewConstruction = this.asProjectUnit?.isNewConstruction ?: false,
                bankCalculators = this.getProjectUnitCalculators().toDtoCalculators(),
                propertyHasExtraCosts = propertyHasExtraCosts()
            )

        } else {

            return PropertyBankCalculationDetails(
                propertyId = id,
                priceValue = this.asActivePropertyListing?.askingPrice?.fragments?.graphMoney?.amount ?: 0,
                fee = this.asActivePropertyListing?.fee?.fragments?.graphMoney?.amount?.toDouble() ?: 0.0,
                runningCost = this.runningCosts?.fragments?.graphMoney?.amount ?: 0,
                yearlyArrendeFee = this.yearlyArrendeFee?.fragments?.graphMoney?.amount?.toDouble() ?: 0.0,
                yearlyLeaseholdFee = this.yearlyLeaseholdFee?.fragments?.graphMoney?.amount?.toDouble()
                    ?: 0.0,
                isNewConstruction = this.asActivePropertyListing?.isNewConstruction ?: false,
                bankCalculators = this.getActiveCalculators().toDtoCalculators(),
                propertyHasExtraCosts = propertyHasExtraCosts()
            )
        }


    }

    override suspend fun getPropertyBankCalculationDetails(propertyId: String): PropertyBankCalculationDetails {
        try {

            val response = apolloClient.query(
                GetPropertyForBankCalculationQuery(
                    id = propertyId
                )
            ).await()

            // Only a null data or a null listing reaches this throw. It is not an ApolloException,
            // so it passes the catch below unchanged.
            return response.data?.listing?.let { data ->
                data.toPropertyBankCalculationDetails()
            } ?: throw IllegalStateException("Could parse property bank calculation page response")

        } catch (apolloException: ApolloException) {
            // Apollo failures reach the caller as a plain Exception with a fixed message, without
            // the original as cause.
            throw Exception("graph apollo exception")
        }
    }

}
