/*
 * Lets Apollo code that expects a ResponseFieldMapper build
 * GraphPropertyListingItemLarge.Municipality2 values.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Municipality2Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Municipality2> {
    /**
     * Uses the companion factory with the same reader, so the mapper can be reused freely.
     */
    override fun map(responseReader: ResponseReader): GraphPropertyListingItemLarge.Municipality2 = GraphPropertyListingItemLarge.Municipality2.Companion.invoke(responseReader)
}
