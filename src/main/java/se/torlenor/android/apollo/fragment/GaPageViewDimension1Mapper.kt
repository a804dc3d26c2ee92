/*
 * Maps a ResponseReader to a whole GaPageViewCustomDimension1 through its companion invoke,
 * whereas the Fragments mapper builds only the nested fragment holder.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaPageViewCustomDimension1

class GaPageViewDimension1Mapper : ResponseFieldMapper<GaPageViewCustomDimension1> {
    override fun map(responseReader: ResponseReader): GaPageViewCustomDimension1 {
        return GaPageViewCustomDimension1.invoke(responseReader)
    }
}
