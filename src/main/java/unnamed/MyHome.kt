/*
 * Models one followed home as an immutable record with its address, details, demand, notification
 * settings and valuation. It can also hold optional follow intent, broker, similar listing,
 * similar sale and buyer demand data. The companion supplies one fixed sample built from these
 * nested types.
 */
package unnamed

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.models.myhome.FollowIntent

/**
 * Seven parameters have no default and must be passed. The last five default to null or an empty
 * list, so callers may leave them out and use copy to change single fields later.
 */
public data class MyHome(
    public val id: String,
    public val followedAt: Double,
    public val housingForm: HousingFormEnum,
    public val address: MyHomeAddress,
    public val details: MyHomeDetails,
    public val demand: MyHomeDemand?,
    public val notificationSettings: MyHomeNotificationSettings,
    public val valuation: ValuationResult,
    public val followIntent: FollowIntent? = null,
    public val recommendedBrokers: RecommendedBrokers? = null,
    public val similarListings: List<ListingCard> = emptyList(),
    public val similarSales: List<SaleCard> = emptyList(),
    public val buyerDemand: BuyerDemand? = null,
) {

    /**
     * DEFAULT is created once with the companion and shared by every reader. Its properties are
     * vals, so variants come from copy rather than from mutation.
     */
    public companion object {
        /**
         * Fixed sample instance. Every optional field keeps its default, so followIntent,
         * recommendedBrokers and buyerDemand are null and both lists are empty. landArea,
         * supplementalArea, monthlyFee and coordinates are also null.
         */
        public val DEFAULT: MyHome = MyHome(
            id = "111",
            followedAt = 0.0,
            housingForm = HousingFormEnum.APARTMENT,
            address = MyHomeAddress(
                streetName = "Sveavägen",
                streetNumber = "16",
                streetParentId = null,
                streetParentName = "Stockholm",
                streetParentParentName = "Stockholm kommun",
                apartmentNumber = null,
                normalizedAddress = "stockholms-kommun-stockholm-sveavagen-16",
                postalArea = "1101",
                coordinates = null,
            ),
            details = MyHomeDetails(
                livingArea = 100.0,
                numberOfRooms = 3.0,
                constructionYear = 2023,
                landArea = null,
                supplementalArea = null,
                monthlyFee = null,
                tenure = TenureEnum.OWNED,
                condition = HomeCondition(
                    bathroom = 2f,
                    kitchen = 2f,
                    otherRooms = null
                )
            ),
            demand = MyHomeDemand(
                higherDaysToSale = "25-23 dagar",
                middleDaysToSale = "16-18 dagar",
                lowerDaysToSale = "9-11 dagar",
                location = "Stockholms kommun",
            ),
            notificationSettings = MyHomeNotificationSettings(
                push = true,
                email = true,
            ),
            valuation = ValuationResult.Available.SAMPLE,
        )
    }
}
