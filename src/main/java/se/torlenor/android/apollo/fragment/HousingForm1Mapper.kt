/*
 * Adapts HousingForm1 to Apollo's ResponseFieldMapper contract by handing the reader to that
 * type's companion invoke, keeping no state between calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.HousingForm1

class HousingForm1Mapper : ResponseFieldMapper<HousingForm1> {
    override fun map(responseReader: ResponseReader): HousingForm1 {
        return HousingForm1.invoke(responseReader)
    }
}
