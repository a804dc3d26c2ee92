/*
 * Maps a ResponseReader to a whole GaPageViewCustomDimension through its companion invoke, whereas
 * the Fragments mapper builds only the nested fragment holder.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaPageViewCustomDimension

class GaPageViewDimensionMapper : ResponseFieldMapper<GaPageViewCustomDimension> {
    override fun map(responseReader: ResponseReader): GaPageViewCustomDimension {
        return GaPageViewCustomDimension.invoke(responseReader)
    }
}
