/*
 * Maps a ResponseReader to a whole GaPageViewCustomDimension2 through its companion invoke,
 * whereas the Fragments mapper builds only the nested fragment holder.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaPageViewCustomDimension2

class GaPageViewDimension2Mapper : ResponseFieldMapper<GaPageViewCustomDimension2> {
    override fun map(responseReader: ResponseReader): GaPageViewCustomDimension2 {
        return GaPageViewCustomDimension2.invoke(responseReader)
    }
}
