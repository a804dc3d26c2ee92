/*
 * Builds the upcoming open house fragments holder from an Apollo response reader; map declares its
 * result as Any, so callers cast it.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpcomingOpenHouseFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any
        = GraphPropertyListingItemLarge.UpcomingOpenHouse.Fragments(responseReader)
}
