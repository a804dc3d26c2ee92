/*
 * Maps a ResponseReader to a GraphPropertyListingItemLarge.AsProjectUnit by passing it to that
 * type's companion invoke; the mapper keeps no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.AsProjectUnit> {
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.AsProjectUnit.invoke(responseReader)
}
