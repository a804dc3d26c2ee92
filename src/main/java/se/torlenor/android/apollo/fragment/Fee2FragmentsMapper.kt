/*
 * Adapts Fee2.Fragments to Apollo's ResponseFieldMapper contract by passing the reader to that
 * type's companion invoke, and keeps no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Fee2

class Fee2FragmentsMapper : ResponseFieldMapper<Fee2.Fragments> {
    override fun map(responseReader: ResponseReader): Fee2.Fragments {
        return Fee2.Fragments.invoke(responseReader)
    }
}
