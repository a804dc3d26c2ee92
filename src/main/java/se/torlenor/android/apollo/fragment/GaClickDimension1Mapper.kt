/*
 * Maps a ResponseReader to a whole GaClickCustomDimension1 through its companion invoke, whereas
 * the Fragments mapper builds only the nested fragment holder.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaClickCustomDimension1

class GaClickDimension1Mapper : ResponseFieldMapper<GaClickCustomDimension1> {
    override fun map(responseReader: ResponseReader): GaClickCustomDimension1 {
        return GaClickCustomDimension1.invoke(responseReader)
    }
}
