package unnamed

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.models.myhome.FollowIntent

/**
 * Equality and copy() cover every constructor field, including both card lists, so two homes with
 * the same id but different lists are not equal.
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

    public companion object {
        /**
         * Fixed sample instance. Every optional field keeps its default, so followIntent,
         * recommendedBrokers and buyerDemand are null and both lists are empty. locality,
         * realaCityUrl and the price and valuation fields in details are also null.
         */
        public val DEFAULT: MyHome = MyHome(
            id = "111",
            followedAt = 0.0,
            housingForm = HousingFormEnum.APARTMENT,
            address = MyHomeAddress(
                streetAddress = "Sveavägen",
                streetNumber = "16",
                locality = null,
                municipality = "Stockholm",
                county = "Stockholm kommun",
                zipCode = "1101",
                url = "stockholms-kommun-stockholm-sveavagen-16",
                cityIntro = "Stockholm",
                realaCityUrl = null,
            ),
            details = MyHomeDetails(
                livingArea = 100.0,
                rooms = 3.0,
                constructionYear = 2023,
                listPrice = null,
                valuationPricePerM2 = null,
                valuation = null,
                tenureEnum = TenureEnum.OWNED,
                homeCondition = HomeCondition(
                    beforeRatingValue = 2f,
                    afterRatingValue = 2f,
                    valuation = null
                )
            ),
            demand = MyHomeDemand(
                recent = "25-23 dagar",
                oneYear = "16-18 dagar",
                threeYears = "9-11 dagar",
                areaName = "Stockholms kommun",
            ),
            notificationSettings = MyHomeNotificationSettings(
                wantPriceReduction = true,
                wantBidUpdate = true,
            ),
            valuation = ValuationResult.Available.sample,
        )
    }
}
