/*
 * Models a new-construction project listing as an immutable data class that implements
 * ListingLike, together with the entitlements that can be attached to it and a set of sample
 * instances. Entitlements are a sealed interface. A nested Type enum maps external type names to
 * constants and falls back to UNKNOWN when a name does not match. The companion builds EXAMPLE
 * first and derives EMPTY_COPY and ENTITLED_COPY from it with copy. Companion properties
 * initialize in declaration order, so EXAMPLE must stay above the copies that read it.
 */
package se.torlenor.android.corelisting.model

import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.corelisting.model.fragments.PhotoAttribution
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.imageloading.Image

import unnamed.Amenity
import se.torlenor.android.domain.dtos.Article
import unnamed.ListingHousingForm
import unnamed.ListingLike
import unnamed.ListingMap
import unnamed.ListingMedia
import unnamed.Money
import unnamed.PriceTrend

/**
 * Most properties override ListingLike. The remaining ones are specific to projects. Only
 * energyClass has a default (null), so every other argument must be supplied at construction.
 * entitlements is an ImmutableList, which means callers cannot mutate it through its type, unlike
 * the plain List properties.
 */
data class ProjectListing(
    override val address: String?,
    override val municipality: String?,
    override val area: String,
    override val askingPrice: Money?,
    override val awards: List<Award>,
    override val broker: ListingBroker,
    override val constructionYear: String?,
    override val fee: Money?,
    override val formattedLivingArea: String?,
    override val formattedSupplementalArea: String?,
    override val formattedLandArea: String?,
    override val hasFloorPlan: Boolean,
    override val housingForm: ListingHousingForm,
    override val labels: List<Label>,
    override val listingTorlenorUrl: String?,
    override val listingId: String,
    override val listingPage: ListingPage,
    override val map: ListingMap,
    override val numberOfRooms: Double?,
    override val photoAttribution: PhotoAttribution?,
    override val priceTrend: PriceTrend?,
    override val relevantAmenities: List<Amenity>,
    override val runningCosts: Money?,
    override val similarListings: List<ListingCard>,
    override val similarSoldListings: List<SaleCard>,
    override val squareMeterPrice: Money?,
    override val tenure: String,
    override val tenureSymbol: TenureEnum,
    override val title: String,
    override val yearlyArendeeFee: String?,
    override val yearlyLeaseFee: String?,
    override val isForeclosure: Boolean,
    override val isUpcoming: Boolean,
    val energyClass: String? = null,
    val articles: List<Article>,
    val brokerAgencyLogoUrl: String?,
    val description: String?,
    val thumbnailUrl: String?,
    override val images: List<Image>,
    val media: ListingMedia,
    val showings: List<OpenHouse>,
    val totalProjectUnits: Int,
    val isNewConstructionProject: Boolean,
    val entitlements: ImmutableList<Entitlement>,
    override val listingCollectionIds: List<String>,
) : ListingLike {

    // Entitlements are implemented here by two data classes. Because the interface is sealed, a
    // when over Entitlement can be exhaustive without an else branch.
    sealed interface Entitlement {
        /**
         * Each constant carries an external typeName that can differ from its own name. For
         * example, REGISTER_INTEREST_PROMO is matched by "RegisterInterest", not by its constant
         * name.
         */
        enum class Type(val typeName: String) {
            SALES_START_COUNTER("SalesStartCounter"),
            REGISTER_INTEREST_PROMO("RegisterInterest"),
            LISTING_PRESENTATION("ListingPresentation"),
            UNKNOWN("Unknown");

            companion object {
                /**
                 * Scans entries in order and compares typeName exactly, with case sensitivity.
                 * Unlike Type.valueOf, it never throws on an unmatched name and returns UNKNOWN
                 * instead. For example, "RegisterInterest" gives REGISTER_INTEREST_PROMO,
                 * "registerinterest" gives UNKNOWN, and "Unknown" also gives UNKNOWN through its
                 * own entry.
                 */
                fun safeValueOf(typeName: String): Type =
                    entries.firstOrNull { it.typeName == typeName } ?: UNKNOWN
            }
        }

        /**
         * salesStartAt holds a point in time as epoch seconds stored in a Double, not as a date
         * object.
         */
        data class SalesStartCounter(
            val visible: Boolean,
            val salesStartAt: Double
        ) :
            Entitlement {

            companion object {

                /**
                 * Evaluated once, when this companion is first initialized. It is not recomputed
                 * on later reads, so it drifts closer to the present the longer the process runs.
                 * The offset is added to local wall-clock time before the zone is applied. If the
                 * current time is epoch second N, the result is about N + 4,962,724 (57·86400 +
                 * 10·3600 + 32·60 + 4). A daylight-saving change inside that span can shift the
                 * result by the size of that change.
                 */
                val DEFAULT = SalesStartCounter(
                    visible = true,
                    salesStartAt = LocalDateTime
                        .now()
                        .plusDays(57L)
                        .plusHours(10L)
                        .plusMinutes(32L)
                        .plusSeconds(4L)
                        .atZone(ZoneId.systemDefault())
                        .toEpochSecond()
                        .toDouble()
                )
            }
        }

        /**
         * Pairs a visibility flag with the URL the promotion points to.
         */
        data class RegisterInterestPromotion(
            val visible: Boolean,
            val url: String
        ) : Entitlement {

            companion object {
                /**
                 * The shared default instance has visible set to true.
                 */
                val DEFAULT = RegisterInterestPromotion(
                    visible = true,
                    url = "https://"
                )
            }
        }
    }

    // Holds sample listings. EXAMPLE fills every property, using a broker whose agency section has
    // a single unique-selling-points entitlement and an empty listing entitlement list. The two
    // copies below vary only a few fields of it, so a change to EXAMPLE carries through to both.
    companion object {

        // Sample data

        val EXAMPLE = ProjectListing(
            address = "Exempelgatan 1",
            area = "Krylbo, Avesta kommun",
            askingPrice = Money(amountInCents = 895000000L, formatted = "8 950 000 kr"),
            awards = emptyList(),
            broker = ListingBroker.defaultBroker.copy(
                brokerAgencySection = BrokerAgencySection.defaultSection.copy(
                    entitlements = persistentListOf(BrokerAgencySection.Entitlement.UniqueSellingPoints.defaultPoints)
                )
            ),
            constructionYear = "1924",
            fee = null,
            formattedLandArea = "120 m2",
            formattedLivingArea = "530 m²",
            formattedSupplementalArea = "155 m²",
            hasFloorPlan = true,
            housingForm = ListingHousingForm.default,
            labels = listOf(
                Label(
                    category = LabelCategory.STATE,
                    identifier = LabelIdentifier.HIGHLIGHTED_SHOWING,
                    text = "Sön 7 maj kl 12:00"
                ),
                Label(
                    category = LabelCategory.PRODUCT,
                    identifier = LabelIdentifier.PREMIUM,
                    text = "Premium",
                ),
                Label(
                    category = LabelCategory.TYPE,
                    identifier = LabelIdentifier.NEW_CONSTRUCTION_PROJECT,
                    text = "Nybyggnadsprojekt",
                ),
            ),
            listingTorlenorUrl = "https://www.listings.test/bostad/villa-10rum-krylbo-avesta-kommun-exempelgatan-1-19848655",
            listingId = "19848655",
            listingPage = ListingPage.Example,
            map = ListingMap.sample,
            numberOfRooms = 10.0,
            photoAttribution = PhotoAttribution.sample,
            priceTrend = null,
            relevantAmenities = listOf(
                Amenity(isAvailable = true, kind = AmenityKind.BALCONY, title = "Balkong"),
                Amenity(isAvailable = true, kind = AmenityKind.PATIO, title = "Uteplats"),
            ),
            runningCosts = Money(amountInCents = 18634800L, formatted = "186 348 kr"),
            similarListings = listOf(ListingCard.example, ListingCard.example, ListingCard.example),
            similarSoldListings = listOf(SaleCard.Example),
            squareMeterPrice = null,
            tenure = "Äganderätt",
            tenureSymbol = TenureEnum.TENANT_OWNERSHIP,
            title = "Exempelgatan 1",
            yearlyArendeeFee = null,
            yearlyLeaseFee = null,
            isForeclosure = true,
            isUpcoming = false,
            energyClass = "A",
            articles = emptyList(),
            brokerAgencyLogoUrl = "http://placekitten.com/200/300",
            description = "Rymlig och flexibel är ledordet för denna fyra, som också kan vara en trea. " +
                    " Planlösningen förvaltar ljuset på ett skickligt och vackert sätt och erbjuder en genomgående " +
                    " lägenhet som fångar ljuset i flera väderstreck. " +
                    " Är ni flera som bor här kommer ni att uppskatta det stora badrummet med tvättavdelning, som dessutom kompletteras av en gästtoalett med ytterligare duschmöjligheter, givetvis är båda helkaklade. Balkongen är ett kapitel för sig - den bjuder på ljus, solvärme och en skön retreat. " +
                    " Ditt gröna rum i solen för  såväl morgonkaffet, kvällsvinet och allt däremellan.",
            thumbnailUrl = "http://",
            images = listOf(Image.sample, Image.sample),
            media = ListingMedia(threeDUrl = null, videoUrl = null, liveStreamUrl = null),
            showings = listOf(OpenHouse.SAMPLE),
            totalProjectUnits = 10,
            isNewConstructionProject = true,
            entitlements = kotlinx.collections.immutable.persistentListOf(),
            listingCollectionIds = emptyList(),
            municipality = "Stockholms kommun",
        )

        /**
         * copy keeps every other EXAMPLE value. EXAMPLE already has no entitlements, so in effect
         * this sample differs only by being upcoming, having no showings and having zero project
         * units.
         */
        val EMPTY_COPY = EXAMPLE.copy(
            isUpcoming = true,
            showings = emptyList(),
            totalProjectUnits = 0,
            entitlements = kotlinx.collections.immutable.persistentListOf()
        )

        /**
         * Has the same changes as EMPTY_COPY but adds both DEFAULT entitlements in this order.
         * Reading this property initializes SalesStartCounter's companion if that has not happened
         * yet, so the counter's time is measured from that first access.
         */
        val ENTITLED_COPY = EXAMPLE.copy(
            isUpcoming = true,
            showings = emptyList(),
            totalProjectUnits = 0,
            entitlements = kotlinx.collections.immutable.persistentListOf(
                Entitlement.SalesStartCounter.DEFAULT,
                Entitlement.RegisterInterestPromotion.DEFAULT,
            )
        )
    }
}
