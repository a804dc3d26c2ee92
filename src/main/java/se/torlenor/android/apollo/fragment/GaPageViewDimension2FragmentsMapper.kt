/*
 * Lets Apollo's ResponseFieldMapper contract build GaPageViewCustomDimension2.Fragments by handing
 * the reader straight to that type's companion invoke, and nothing is cached between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaPageViewCustomDimension2

class GaPageViewDimension2FragmentsMapper : ResponseFieldMapper<GaPageViewCustomDimension2.Fragments> {
    override fun map(responseReader: ResponseReader): GaPageViewCustomDimension2.Fragments {
        return GaPageViewCustomDimension2.Fragments.invoke(responseReader)
    }
}
