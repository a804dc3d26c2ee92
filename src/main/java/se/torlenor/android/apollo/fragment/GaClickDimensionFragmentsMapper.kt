/*
 * Lets Apollo's ResponseFieldMapper contract build GaClickCustomDimension.Fragments by handing the
 * reader straight to that type's companion invoke, and nothing is cached between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaClickCustomDimension

class GaClickDimensionFragmentsMapper : ResponseFieldMapper<GaClickCustomDimension.Fragments> {
    override fun map(responseReader: ResponseReader): GaClickCustomDimension.Fragments {
        return GaClickCustomDimension.Fragments.invoke(responseReader)
    }
}
