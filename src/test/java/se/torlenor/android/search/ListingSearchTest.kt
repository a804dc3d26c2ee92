/*
 * Checks two conversions of one ListingSearch that sets a bounding box, a housing form, a
 * location, price, rooms and two string filters: a JSON round trip through kotlinx.serialization,
 * and the mapping to the Apollo for-sale and sold-by-us inputs. balcony holds a string that names
 * a Ternary constant and owned one that names none, so both paths of that mapping are covered.
 */
package se.torlenor.android.search

import com.apollographql.apollo.api.Optional
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import se.torlenor.android.apollo.type.Ternary
import se.torlenor.android.domain.dtos.BoundingBoxInput
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingSearch
import unnamed.Location

// The search filter as the routes carry it (JSON, under the serial name the nav argument pins) and as
// the for-sale and sold-by-us queries receive it
class ListingSearchTest {
    private val search = ListingSearch(
        boundingBox = BoundingBoxInput(south = 59.2, west = 17.9, north = 59.4, east = 18.2),
        housingFormGroups = listOf(HousingFormGroup.APARTMENTS),
        locationIds = listOf("17744"),
        locations = listOf(Location("17744", "Stockholms kommun", "MUNICIPALITY")),
        priceMax = 4_000_000,
        roomsMin = 2.5f,
        balcony = "ONLY",
        owned = "NOT_A_TERNARY",
    )

    @Test
    fun routeArgumentSurvivesJsonUnderTheDomainSerialName() {
        // Without @SerialName the serial name is the fully qualified class name, so moving or
        // renaming the class fails this check.
        assertEquals("se.torlenor.android.domain.dtos.ListingSearch", ListingSearch.serializer().descriptor.serialName)
        val json = Json.encodeToString(search)
        // The equality check uses ListingSearch's equals and so also covers the nested box and
        // location list.
        assertEquals(search, Json.decodeFromString<ListingSearch>(json))
    }

    @Test
    fun forSaleInputSendsSetFiltersAndLeavesOutUnsetOrUnknownOnes() {
        val input = search.toGraphListingSearchForSaleInput()
        // "ONLY" maps to Ternary.ONLY; the unset elevator and the owned string that matches no
        // constant both come out Absent rather than throwing.
        assertEquals(Optional.Present(Ternary.ONLY), input.balcony)
        assertEquals(Optional.Absent, input.elevator)
        assertEquals(Optional.Absent, input.owned)
        assertEquals(Optional.Present(4_000_000), input.priceMax)
        // roomsMin 2.5f becomes the Double 2.5, and the conversion is exact because 2.5 is exact
        // in binary.
        assertEquals(Optional.Present(2.5), input.roomsMin)
        assertEquals(Optional.Present(listOf("17744")), input.locationIds)

        val soldByUs = search.toSoldByUsInput()
        assertEquals(Optional.Present(4_000_000), soldByUs.priceMax)
        // livingAreaMin was never set, so it stays Absent in this input too.
        assertEquals(Optional.Absent, soldByUs.livingAreaMin)
    }
}
