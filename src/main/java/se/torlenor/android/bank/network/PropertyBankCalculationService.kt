/*
 * Contract for loading a property's bank calculation details by id, as a suspending call.
 */
package se.torlenor.android.bank.network

import se.torlenor.android.bank.network.dtos.PropertyBankCalculationDetails

interface PropertyBankCalculationService {

    suspend fun getPropertyBankCalculationDetails(propertyId: String): PropertyBankCalculationDetails

}
