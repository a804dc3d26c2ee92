/*
 * Maps a ResponseReader to a whole GaClickCustomDimension2 through its companion invoke, whereas
 * the Fragments mapper builds only the nested fragment holder.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaClickCustomDimension2

class GaClickDimension2Mapper : ResponseFieldMapper<GaClickCustomDimension2> {
    override fun map(responseReader: ResponseReader): GaClickCustomDimension2 {
        return GaClickCustomDimension2.invoke(responseReader)
    }
}
