/*
 * Derives a string key for each result list item by kind, so items of different kinds with the
 * same id get different keys.
 */
package se.torlenor.android.search.impl.resultlist.data.network.search

import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.Card
import unnamed.BrokerTipSection
import unnamed.ResultListItem
import unnamed.TopBanner

// Builds a key for a result list item from its type and identifying ids.
fun ResultListItem.key(): String {
    // Card keys use the runtime class. A broker tip section has no id of its own, so its listings'
    // ids joined with commas stand in, e.g. ids 1 and 2 give "1,2BrokerTipSection".
    return when (this) {
        is Card -> {
            "${id}:${javaClass}"
        }
        is TopBanner -> {
            "${id}:${TopBanner::class.simpleName}"
        }
        is BrokerTipSection -> {
            "${
                listings.map {
                    it.id
                }.joinNotNull(",")
            }${BrokerTipSection::class.simpleName}"
        }
        else -> {
            "${this::class.simpleName}:${this}"
        }
    }
}
