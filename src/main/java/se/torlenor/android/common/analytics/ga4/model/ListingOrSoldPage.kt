/*
 * Describes two listing page payloads, a listing page and a sold listing page, under a sealed base
 * that exposes their Listing. Each subclass picks its AnalyticsScreen from its own data and has a
 * sample in its companion. toJsonString encodes any instance through the sealed base serializer,
 * with configureJsonBuilder making default-valued properties appear too.
 */
package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.Listing
import se.torlenor.android.common.analytics.model.ListingStatus
import se.torlenor.android.domain.dtos.Project

/**
 * Sealed and serializable, so the base serializer knows both subclasses and writes a class
 * discriminator.
 */
@Serializable
sealed class ListingOrSoldPage : BrokerClickPage() {
    abstract val listing: Listing

    /**
     * Listing page payload. Its type property is written as listing_type, keeping it apart from
     * the type key kotlinx.serialization uses by default as class discriminator; activeHqPromos
     * and soldPricesCount may be omitted and still encode as [] and 0.
     */
    @Serializable
    data class ListingPage(
        override val listing: Listing,
        @SerialName("listing_type")
        val type: Type,
        val state: State,
        val packageType: String?,
        val upcomingShowings: Boolean?,
        val newConstruction: Boolean?,
        val publicationDate: String?,
        val biddingStatus: Boolean?,
        val videoStatus: Boolean?,
        val threeDStatus: Boolean?,
        val sellersPackageRecommendation: String?,
        val project: Project?,
        val activeHqPromos: List<ActiveHqPromo> = listOf(),
        val soldPricesCount: Int = 0,
    ) : ListingOrSoldPage() {
        /**
         * Only Type.PROJECT gives AnalyticsScreen.PROJECT; PROJECT_UNIT and COMMON_LISTING both
         * give AnalyticsScreen.LISTING.
         */
        override val screen = if (type == Type.PROJECT) AnalyticsScreen.PROJECT else AnalyticsScreen.LISTING

        /** Values of the active HQ promos as an array. */
        fun ampliFormattedActiveHqPromos(): Array<String> = activeHqPromos.map { it.value }.toTypedArray()

        /**
         * Values here are what ampliFormattedActiveHqPromos returns, in list order; an empty list
         * gives an empty array.
         */
        enum class ActiveHqPromo(val value: String) {
            ENHANCED_BRANDING("hq_listing_branding"),
            IMAGE_GALLERY_PROMO("hq_image_gallery_promo"),
            MY_HOME_PROMO("hq_my_home_promo"),
            TEASER_LISTINGS("hq_teaser_listings"),
            USPS("hq_usps"),
            BANK_AFFILIATE("hq_bank_affiliate"),
        }

        /**
         * kotlinx.serialization writes enums by constant name, so the JSON holds ACTIVE, not
         * active; the same applies to Type and ActiveHqPromo.
         */
        enum class State(val value: String) {
            ACTIVE("active"),
            DEACTIVATED("deactivated"),
            DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        }

        enum class Type(val value: String) {
            PROJECT_UNIT("project_unit"),
            PROJECT("project"),
            COMMON_LISTING("common_listing"),
        }

        /**
         * Sample leaving activeHqPromos and soldPricesCount at defaults; its screen is LISTING
         * because type is COMMON_LISTING.
         */
        companion object {
            val Example =
                ListingPage(
                    listing =
                        Listing(
                            listingStatus = ListingStatus.FOR_SALE,
                            listingId = "19848655",
                            housingForm = "house",
                            tenure = "owned",
                            amenities = "balcony,patio",
                            streetAddress = "Exempelgatan 1",
                            districts = listOf("Krylbo-Björkarsbo", "Avesta"),
                            municipality = "Avesta kommun",
                            county = "Dalarnas län",
                            brokerData = BrokerData(brokerId = "11143", agencyId = "43", upgraded = false, agencyName = "Exempelmäklarna"),
                            operationCostInKr = 186348,
                            feeInKr = null,
                            landArea = 8658,
                            livingArea = 530,
                            priceInKr = 8950000,
                            rooms = 10.0f,
                            supplementalArea = 155,
                            districtIds = listOf("474780", "939878"),
                            photoAgency = null,
                            floorplan = true,
                            imagesCount = 100,
                        ),
                    type = Type.COMMON_LISTING,
                    state = State.ACTIVE,
                    packageType = "plus",
                    upcomingShowings = true,
                    newConstruction = false,
                    publicationDate = "20230413",
                    biddingStatus = false,
                    videoStatus = false,
                    threeDStatus = false,
                    sellersPackageRecommendation = "plus",
                    project = null,
                )
        }
    }

    /**
     * Sold listing payload: a required saleId plus nullable sale price, price per square metre and
     * sale date.
     */
    @Serializable
    data class SoldListingPage(
        override val listing: Listing,
        val saleId: String,
        val sellingPriceInKr: Int?,
        val sellingPricePerM2InKr: Int?,
        val soldAtDate: String?,
    ) : ListingOrSoldPage() {
        /**
         * Fixed regardless of the listing data.
         */
        override val screen = AnalyticsScreen.SALE_LISTING

        /**
         * Sample with every nullable sale field filled, so encoding it shows all SoldListingPage
         * keys.
         */
        companion object {
            val example =
                SoldListingPage(
                    listing =
                        Listing(
                            listingStatus = ListingStatus.FOR_SALE,
                            listingId = "19848655",
                            housingForm = "house",
                            tenure = "owned",
                            amenities = "balcony,patio",
                            streetAddress = "Exempelgatan 1",
                            districts = listOf("Krylbo-Björkarsbo", "Avesta"),
                            municipality = "Avesta kommun",
                            county = "Dalarnas län",
                            brokerData = BrokerData(brokerId = "11143", agencyId = "43", upgraded = false, agencyName = "Provmäklarna"),
                            operationCostInKr = 186348,
                            feeInKr = null,
                            landArea = 8658,
                            livingArea = 530,
                            priceInKr = 8950000,
                            rooms = 10.0f,
                            supplementalArea = 155,
                            districtIds = listOf("474780", "939878"),
                            photoAgency = "Pics AB",
                            floorplan = true,
                            imagesCount = 100,
                        ),
                    saleId = "12334",
                    sellingPriceInKr = 2325000,
                    sellingPricePerM2InKr = 122368,
                    soldAtDate = "20230710",
                )
        }
    }
}

/**
 * Shared Json settings; only encodeDefaults is changed, so every other option keeps library
 * defaults.
 */
fun JsonBuilder.configureJsonBuilder(){
    // Without it, an empty activeHqPromos or a soldPricesCount of 0 would be left out.
    encodeDefaults = true
}

/**
 * For ListingPage.Example the object has a type key naming the subclass, listing_type
 * COMMON_LISTING and state ACTIVE.
 */
fun ListingOrSoldPage.toJsonString(): String {
    // Builds a new Json instance on every call.
    val json = Json { configureJsonBuilder() }
    // The explicit base type argument selects the sealed serializer that adds the discriminator;
    // the subclass type would omit it.
    return json.encodeToString<ListingOrSoldPage>(this)
}
