/*
 * Lets Apollo's ResponseFieldMapper contract build GaClickCustomDimension2.Fragments by handing
 * the reader straight to that type's companion invoke, and nothing is cached between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaClickCustomDimension2

class GaClickDimension2FragmentsMapper : ResponseFieldMapper<GaClickCustomDimension2.Fragments> {
    override fun map(responseReader: ResponseReader): GaClickCustomDimension2.Fragments {
        return GaClickCustomDimension2.Fragments.invoke(responseReader)
    }
}
