/*
 * Lets Apollo's ResponseFieldMapper contract build GaPageViewCustomDimension.Fragments by handing
 * the reader straight to that type's companion invoke, and nothing is cached between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaPageViewCustomDimension

class GaPageViewDimensionFragmentsMapper : ResponseFieldMapper<GaPageViewCustomDimension.Fragments> {
    override fun map(responseReader: ResponseReader): GaPageViewCustomDimension.Fragments {
        return GaPageViewCustomDimension.Fragments.invoke(responseReader)
    }
}
