/*
 * Digs the regular project unit results fragment out of a load-more query response through a chain
 * of safe calls. If any step is missing, such as a listing that is not a project, the result is
 * null.
 */
package se.torlenor.android.network.graph.extensions

import se.torlenor.android.apollo.LoadMoreRegularProjectUnitsQuery
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults

fun LoadMoreRegularProjectUnitsQuery.Data.getRegularProjectUnitResults(): GraphRegularProjectUnitResults? {
    return listing?.asProject?.regularUnits?.fragments?.graphRegularProjectUnitResults
}
