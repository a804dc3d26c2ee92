/*
 * Stores and reads saved listing searches through UserDao, converting between the DAO's
 * ListingSearch model and the domain ListingSearch. Every read derives from one mapped flow over
 * userDao.searchHistory(), so queries see the DAO's entries in the DAO's order, already converted.
 * push converts the other way with toUserDaoListingSearch before handing the search to the DAO,
 * and clear delegates directly.
 */
package se.torlenor.searchhistory

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.BoundingBoxInput
import se.torlenor.android.core.models.HousingFormGroup
import se.torlenor.android.core.models.ListingSearch
import se.torlenor.android.core.models.Location

import unnamed.BoundingBox2
import unnamed.DisplayPrice
import se.torlenor.android.domain.dtos.ListingSearch as DomainListingSearch
import unnamed.ListingSearchHistory

class SearchHistoryImpl @Inject constructor(
    private val userDao: UserDao,
) : ListingSearchHistory {

    /**
     * Nothing is read until a collector subscribes, and the map step runs again for each emission
     * to each collector, so every DAO update yields a freshly converted list.
     */
    private val searchHistoryFlow: Flow<List<DomainListingSearch>> =
        userDao.searchHistory().map { it.map { listingSearch -> listingSearch.toListingSearch() } }

    override fun allEntries() = searchHistoryFlow

    /**
     * Keeps the DAO's order. Duplicates go first, by the domain type's equality. Then entries
     * whose locationsNameToString() is empty, or that equal listingSearch, are skipped, and at
     * most size remain. Example: [A, A, B with empty names, C, D], listingSearch = C, size = 2
     * gives [A, D]. A size of 0 yields an empty list. A negative size makes take throw
     * IllegalArgumentException when the flow is collected.
     */
    override suspend fun getPreviousSearches(
        listingSearch: DomainListingSearch,
        size: Int,
    ): Flow<List<DomainListingSearch>> =
        searchHistoryFlow
            .map { entries ->
                entries
                    .asSequence()
                    .distinct()
                    .filter { it.locationsNameToString().isNotEmpty() && it != listingSearch }
                    .take(size)
                    .toList()
            }

    /**
     * An empty history emits a default DomainListingSearch() rather than nothing, so collectors always
     * get a value.
     */
    override fun lastEntry(): Flow<DomainListingSearch> =
        searchHistoryFlow.map { listingSearches: List<DomainListingSearch> ->
            listingSearches.firstOrNull() ?: DomainListingSearch()
        }

    /**
     * Nothing here checks for duplicates before pushing, since getPreviousSearches removes them on
     * read.
     */
    override suspend fun push(listingSearch: DomainListingSearch) {
        userDao.pushSearchHistory(listingSearch.toUserDaoListingSearch())
    }

    /**
     * Once the DAO's flow emits an empty list, lastEntry emits the default search and
     * getPreviousSearches emits an empty list.
     */
    override suspend fun clear() {
        userDao.clearSearchHistory()
    }
}

/**
 * Bounding boxes are passed positionally as south, west, north, east, so both box types must keep
 * that constructor order; a null box stays null. Locations are rebuilt from id, fullName and type,
 * and the other fields are copied as they are.
 */
fun ListingSearch.toListingSearch(): DomainListingSearch =
    DomainListingSearch(
        boundingBox = this.boundingBox?.run { BoundingBox2(south, west, north, east) },
        openHouseWithin = this.openHouseWithin,
        housingFormGroups = this.housingFormGroups.map {
            // Matches enum constants by name after uppercase(), which in Kotlin ignores the
            // locale. A name with no matching domain constant makes valueOf throw
            // IllegalArgumentException, failing the whole conversion.
            se.torlenor.android.domain.dtos.HousingFormGroup.valueOf(it.name.uppercase())
        },
        locationIds = this.locationIds,
        locations = this.locations.map { unnamed.Location(it.id, it.fullName, it.type) },
        keywords = this.keywords,
        geoTiles = this.geoTiles,
        geometries = this.geometries,
        coastlineDistanceMax = this.coastlineDistanceMax,
        coastlineDistanceMin = this.coastlineDistanceMin,
        constructionYearMax = this.constructionYearMax,
        constructionYearMin = this.constructionYearMin,
        feeMax = this.feeMax,
        feeMin = this.feeMin,
        landAreaMax = this.landAreaMax,
        landAreaMin = this.landAreaMin,
        livingAreaMax = this.livingAreaMax,
        livingAreaMin = this.livingAreaMin,
        priceMax = this.priceMax,
        priceMin = this.priceMin,
        roomsMax = this.roomsMax,
        roomsMin = this.roomsMin,
        squareMeterPriceMax = this.squareMeterPriceMax,
        squareMeterPriceMin = this.squareMeterPriceMin,
        waterDistanceMax = this.waterDistanceMax,
        waterDistanceMin = this.waterDistanceMin,
        upcoming = this.upcoming,
        newConstruction = this.newConstruction,
        deactivatedBeforeOpenHouse = this.deactivatedBeforeOpenHouse,
        publishedSince = this.publishedSince,
        expandLocationsDistance = this.expandLocationsDistance,
        foreclosure = this.foreclosure,
        biddingStarted = this.biddingStarted,
        balcony = this.balcony,
        elevator = this.elevator,
        owned = this.owned,
        floor = this.floor,
    )

/**
 * Inverse of toListingSearch, used by push, with the same positional bounding-box order and
 * name-based enum lookup.
 */
fun DomainListingSearch.toUserDaoListingSearch() = ListingSearch(
    boundingBox = this.boundingBox?.run { BoundingBoxInput(south, west, north, east) },
    openHouseWithin = this.openHouseWithin,
    housingFormGroups = this.housingFormGroups.map { HousingFormGroup.valueOf(it.name.uppercase()) },
    locationIds = this.locationIds,
    locations = this.locations.map { Location(it.id, it.fullName, it.type) },
    keywords = this.keywords,
    geoTiles = this.geoTiles,
    geometries = this.geometries,
    coastlineDistanceMax = this.coastlineDistanceMax,
    coastlineDistanceMin = this.coastlineDistanceMin,
    constructionYearMax = this.constructionYearMax,
    constructionYearMin = this.constructionYearMin,
    feeMax = this.feeMax,
    feeMin = this.feeMin,
    landAreaMax = this.landAreaMax,
    landAreaMin = this.landAreaMin,
    livingAreaMax = this.livingAreaMax,
    livingAreaMin = this.livingAreaMin,
    priceMax = this.priceMax,
    priceMin = this.priceMin,
    roomsMax = this.roomsMax,
    roomsMin = this.roomsMin,
    squareMeterPriceMax = this.squareMeterPriceMax,
    squareMeterPriceMin = this.squareMeterPriceMin,
    waterDistanceMax = this.waterDistanceMax,
    waterDistanceMin = this.waterDistanceMin,
    upcoming = this.upcoming,
    newConstruction = this.newConstruction,
    deactivatedBeforeOpenHouse = this.deactivatedBeforeOpenHouse,
    publishedSince = this.publishedSince,
    expandLocationsDistance = this.expandLocationsDistance,
    foreclosure = this.foreclosure,
    biddingStarted = this.biddingStarted,
    balcony = this.balcony,
    elevator = this.elevator,
    owned = this.owned,
    floor = this.floor,
)
