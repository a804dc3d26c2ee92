/*
 * Exposes the Apollo object type named SoldListingResults through a companion constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SoldListingResultsHolder {
    companion object {
        val type = ObjectType.Builder("SoldListingResults").build()
    }
}
