package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.AsDeactivatedBeforeOpenHousePropertyListing

/**
 * Bridges the listing constructor to Apollo's ResponseFieldMapper interface. Each map call builds
 * a new listing from the reader.
 */
internal class AsDeactivatedBeforeOpenHousePropertyListingMapper : ResponseFieldMapper<AsDeactivatedBeforeOpenHousePropertyListing> {
    override fun map(responseReader: ResponseReader): AsDeactivatedBeforeOpenHousePropertyListing {
        return AsDeactivatedBeforeOpenHousePropertyListing(responseReader)
    }
}
