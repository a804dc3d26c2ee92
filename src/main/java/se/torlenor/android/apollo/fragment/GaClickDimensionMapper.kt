/*
 * Maps a ResponseReader to a whole GaClickCustomDimension through its companion invoke, whereas
 * the Fragments mapper builds only the nested fragment holder.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaClickCustomDimension

class GaClickDimensionMapper : ResponseFieldMapper<GaClickCustomDimension> {
    override fun map(responseReader: ResponseReader): GaClickCustomDimension {
        return GaClickCustomDimension.invoke(responseReader)
    }
}
