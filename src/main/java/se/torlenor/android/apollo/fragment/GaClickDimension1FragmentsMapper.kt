/*
 * Lets Apollo's ResponseFieldMapper contract build GaClickCustomDimension1.Fragments by handing
 * the reader straight to that type's companion invoke, and nothing is cached between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaClickCustomDimension1

class GaClickDimension1FragmentsMapper : ResponseFieldMapper<GaClickCustomDimension1.Fragments> {
    override fun map(responseReader: ResponseReader): GaClickCustomDimension1.Fragments {
        return GaClickCustomDimension1.Fragments.invoke(responseReader)
    }
}
