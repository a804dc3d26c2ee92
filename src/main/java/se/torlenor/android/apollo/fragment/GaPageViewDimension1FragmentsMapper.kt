/*
 * Lets Apollo's ResponseFieldMapper contract build GaPageViewCustomDimension1.Fragments by handing
 * the reader straight to that type's companion invoke, and nothing is cached between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.GaPageViewCustomDimension1

class GaPageViewDimension1FragmentsMapper : ResponseFieldMapper<GaPageViewCustomDimension1.Fragments> {
    override fun map(responseReader: ResponseReader): GaPageViewCustomDimension1.Fragments {
        return GaPageViewCustomDimension1.Fragments.invoke(responseReader)
    }
}
