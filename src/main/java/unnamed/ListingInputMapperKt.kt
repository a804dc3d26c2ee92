/*
 * Maps home details into the follow-home input, and a listing ownership type into a tenure value.
 * Every field is wrapped with Optional.b, and nullable sources stay null inside it.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.CurrencyCode
import se.torlenor.android.apollo.type.TenureEnum

fun HomeDetails.toCreateInput(): MyHomeFollowHomeDetailsInput {
    // Room levels become Doubles. An asking price of 1500000 becomes MoneyInput(amount = 1500000,
    // currency = SEK), and a null price stays null.
    return MyHomeFollowHomeDetailsInput(
        homeCondition = Optional.b(
            HomeConditionInput(
                bathroomLevel = Optional.b(homeCondition.bathroomLevel?.toDouble()),
                floorLevel = Optional.b(homeCondition.floorLevel?.toDouble()),
                kitchenLevel = Optional.b(homeCondition.kitchenLevel?.toDouble()),
            )
        ),
        internalReference = Optional.b(internalReference),
        supplementalAddressLine = Optional.b(supplementalAddressLine),
        streetAddress = Optional.b(streetAddress),
        askingPrice = Optional.b(askingPrice?.let { MoneyInput(amount = it.toInt(), currency = CurrencyCode.SEK) }),
        yearlyFee = Optional.b(yearlyFee),
        livingArea = Optional.b(livingArea),
        tenure = Optional.b(ownershipType?.toTenure()),
    )
}

fun ListingOwnershipType.toTenure(): TenureEnum {
    // The when covers both ownership types without an else, so adding a new type makes this fail
    // to compile.
    return when(this) {
        ListingOwnershipType.Ownership -> TenureEnum.OWNED
        ListingOwnershipType.TenantOwnership -> TenureEnum.TENANT_OWNERSHIP
    }
}
