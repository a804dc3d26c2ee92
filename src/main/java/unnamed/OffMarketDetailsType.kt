// Written for the build: the apartment member of the OffMarketDetailsResult union that OffMarketDetailsResultType
// names and no file held, in the shape of the type holders beside it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class OffMarketDetailsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("OffMarketDetailsApartment").build()
    }
}
