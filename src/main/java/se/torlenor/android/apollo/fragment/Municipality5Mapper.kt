/*
 * Exposes GraphPropertyListingItemLarge.Municipality5's reader-based factory through Apollo's
 * ResponseFieldMapper interface.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Municipality5Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Municipality5> {
    /**
     * Keeps no fields, so one instance can serve any number of reads.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.Municipality5 = GraphPropertyListingItemLarge.Municipality5.Companion.invoke(responseReader)
}
