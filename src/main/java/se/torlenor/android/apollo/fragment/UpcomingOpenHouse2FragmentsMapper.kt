/*
 * Builds GraphPropertyListingItemLarge.UpcomingOpenHouse2.Fragments from a response reader,
 * returned as Any, so callers must cast it back.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpcomingOpenHouse2FragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any
        = GraphPropertyListingItemLarge.UpcomingOpenHouse2.Fragments(responseReader)
}
