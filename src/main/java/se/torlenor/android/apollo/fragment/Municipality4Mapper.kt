/*
 * Bridges GraphPropertyListingItemLarge.Municipality4's companion factory to the
 * ResponseFieldMapper interface that Apollo readers consume.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Municipality4Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Municipality4> {
    /**
     * The reader is passed unchanged, so any parsing rules live in the companion's invoke.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.Municipality4 = GraphPropertyListingItemLarge.Municipality4.Companion.invoke(responseReader)
}
