/*
 * Contract for a suspending lookup of a listing's units, capped by limit, which may return null.
 */
package unnamed

interface ProjectUnitsService {

    suspend fun getProjectUnits(
        listingId: String,
        limit: Int
    ): RegularUnitsResult?
}
