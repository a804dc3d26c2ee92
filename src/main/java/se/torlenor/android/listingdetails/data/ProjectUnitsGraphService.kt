/*
 * Loads a listing's regular project units with one Apollo GraphQL query and maps the generated
 * response types into a ProjectUnitGroup, throwing when no unit data comes back.
 */
package se.torlenor.android.listingdetails.data

import aq.ProjectUnitGroup
import aq.ProjectUnitModel
import com.apollographql.apollo3.ApolloClient
import se.torlenor.android.apollo.LoadMoreRegularProjectUnitsQuery
import ln.UnitFormatter
import se.torlenor.android.apollo.type.Ternary
import unnamed.ProjectUnitsService
import zk.RegularProjectUnit
import zk.RegularProjectUnits

class ProjectUnitsGraphService(
    private val apolloClient: ApolloClient
) : ProjectUnitsService {

    override suspend fun getProjectUnits(
        listingId: String,
        limit: Int
    ): ProjectUnitGroup {
        // A null at any step of the data path skips the return and reaches the exception below.
        apolloClient.query(LoadMoreRegularProjectUnitsQuery(listingId, 5, limit, Ternary.EXCLUDE))
            .execute()
            .data?.listing?.project?.regularUnits?.units?.let {
                return it.toRegularUnits()
            }

        throw IllegalStateException("Couldn't parse LoadMoreRegularProjectUnits. PropertyId = $listingId")
    }

    /**
     * Area and rooms are formatted as Float; when absent they stay null.
     */
    private fun RegularProjectUnit.toRegularUnitItem(): ProjectUnitModel =
        ProjectUnitModel(
            this.id,
            this.livingArea?.let { UnitFormatter.formatLivingArea(it.toFloat()) },
            this.fee?.amount?.formatted,
            this.numberOfRooms?.let { UnitFormatter.formatRooms(it.toFloat()) },
            this.askingPrice?.amount?.formatted,
            this.housingForm.group.form,
            this.floor
        )

    /**
     * Total is passed through unchanged, so it may exceed the mapped list when nodes are null or
     * lack a regularUnit.
     */
    private fun RegularProjectUnits.toRegularUnits(): ProjectUnitGroup =
        ProjectUnitGroup(
            this.total,
            this.nodes?.mapNotNull { it?.regularUnit?.toRegularUnitItem() } ?: emptyList()
        )
}
