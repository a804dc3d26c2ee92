package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.AsActivePropertyListing

/**
 * Adapts AsActivePropertyListing.invoke to ResponseFieldMapper and keeps no state between reads.
 */
class AsActivePropertyListingMapper : ResponseFieldMapper<AsActivePropertyListing> {
    override fun map(responseReader: ResponseReader): AsActivePropertyListing {
        return AsActivePropertyListing.invoke(responseReader)
    }

}
