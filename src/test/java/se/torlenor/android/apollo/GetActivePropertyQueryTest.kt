/*
 * Exercises the generated Apollo 2 GetActivePropertyQuery entirely in memory. It parses
 * hand-written response JSON with the query's own parse and inspects the body from
 * composeRequestBody. listingJson builds the fields every listing kind shares and can append the
 * active-only fields. The __typename it is given decides whether asActivePropertyListing is filled
 * in.
 */
package se.torlenor.android.apollo

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import se.torlenor.android.apollo.type.FormattingHighlightOptions

// The listing page's query through the Apollo 2 runtime's own parser: no network, no Android
class GetActivePropertyQueryTest {

    /**
     * One query instance serves both parsing and request composition. Its variables affect only
     * the request-body test, because parse reads nothing but the JSON.
     */
    private val query = GetActivePropertyQuery(
        id = "42", priceTrendPeriods = listOf(1, 3), priceTrendMonthCount = 12,
        graphFormattingHighlightOptions = FormattingHighlightOptions(preTag = "<b>", postTag = "</b>"),
        imagesLimit = 10, imagesOffset = 0, similarSoldPropertiesLimit = 5
    )

    /**
     * active is spliced in directly after the last shared field, so a non-empty value must begin
     * with a comma. With the default empty string, the listing object simply closes after
     * yearlyLeaseholdFee.
     */
    private fun listingJson(typename: String, active: String = "") = """{"data":{"listing":{
        "__typename":"$typename","id":"42","area":"Centrum","activeProducts":null,"broker":null,
        "brokerAgency":null,"coordinates":null,"fee":null,"floorPlanImages":null,
        "housingForm":{"__typename":"HousingForm","name":"Lägenhet","primaryGroup":"APARTMENTS","symbol":"APARTMENT"},
        "isProject":false,"isUpcoming":false,"labels":[],"listingTorlenorUrl":null,
        "municipality":{"__typename":"Location","fullName":"Stockholms kommun"},"priceTrend":null,
        "relevantAmenities":[],"runningCosts":null,"similarListings":null,"similarSoldListings":null,
        "streetAddress":"Gatan 1","tenure":{"__typename":"Tenure","name":"Bostadsrätt"},"title":"Gatan 1",
        "yearlyArrendeFee":null,"yearlyLeaseholdFee":null$active}}}"""

    @Test
    fun activeListingCarriesItsOwnFields() {
        // Starts with a comma so it continues the shared object. Every active field is present,
        // and most of them are null.
        val active = """,
            "activeLiveStreams":null,"articles":null,"bankGroup":null,"bankAltGroup":null,"bankComparisonGroup":null,
            "askingPrice":{"__typename":"Money","amount":2000000,"formatted":"2 000 000 kr"},"biddingStarted":true,
            "closestWaterDistance":null,"coastlineDistance":null,"costEstimate":null,"description":null,
            "endedLiveStreams":null,"formattedFloor":"3 tr","formattedLandArea":null,"gaClickCustomDimensions":null,
            "gaPageViewCustomDimensions":null,"housingCooperative":null,"images":null,"isForeclosure":false,
            "isNewConstruction":false,"isSaved":true,"legacyConstructionYear":null,"listingBrokerUrl":null,
            "livingArea":55.5,"numberOfRooms":2.0,"priceChange":null,"publishedAt":null,"squareMeterPrice":null,
            "supplementalArea":null,"thumbnail":null,"threeDAttachment":null,"timesViewed":17,"upcomingOpenHouses":[],
            "verifiedBidding":{"__typename":"VerifiedBidding","provider":"BUDID"},"videoAttachment":null"""
        // A Buffer with the UTF-8 JSON is the source for parse. The !! operators make the test
        // fail right here if data or listing comes back null.
        val listing = query.parse(Buffer().writeUtf8(listingJson("ActivePropertyListing", active))).data!!.listing!!
        val asActive = listing.asActivePropertyListing!!
        // askingPrice is read through its graphMoney fragment, so the 2000000 in the JSON must
        // reach the fragment's amount.
        assertEquals(2000000, asActive.askingPrice!!.fragments.graphMoney.amount)
        assertEquals(17, asActive.timesViewed)
        // Shared fields such as municipality still read from the common part when the listing is
        // an active one.
        assertEquals("Stockholms kommun", listing.municipality!!.fullName)
    }

    @Test
    fun otherListingKindsLeaveTheActivePartEmpty() {
        // With the DeactivatedPropertyListing type name and no active fields, the active part is
        // null, while shared fields such as tenure still parse.
        val listing = query.parse(Buffer().writeUtf8(listingJson("DeactivatedPropertyListing"))).data!!.listing!!
        assertNull(listing.asActivePropertyListing)
        assertEquals("Bostadsrätt", listing.tenure.name)
    }

    @Test
    fun requestSendsTheVariablesUnderTheirGraphqlNames() {
        // composeRequestBody returns bytes, and utf8 turns them into text for substring checks.
        val body = query.composeRequestBody().utf8()
        // The Kotlin parameter graphFormattingHighlightOptions must go out under the name
        // formattingHighlightOptions. The expected text also fixes postTag before preTag. Passing
        // body as the message prints the whole request when the check fails.
        assertTrue(body, body.contains("\"formattingHighlightOptions\":{\"postTag\":\"</b>\",\"preTag\":\"<b>\"}"))
        assertTrue(body, body.contains("\"priceTrendPeriods\":[1,3]"))
    }
}
