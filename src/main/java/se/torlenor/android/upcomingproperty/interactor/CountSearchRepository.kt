/*
 * Holds a count-search response and reads its upcoming total, null if absent.
 */
package se.torlenor.android.upcomingproperty.interactor

import se.torlenor.android.root.network.CountSearchResponse

class CountSearchRepository {

    var countSearch: CountSearchResponse? = null

    fun getUpcomingTotal(): Int? {
        return countSearch?.upcoming?.total
    }
}
