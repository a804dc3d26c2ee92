// Written for the build: the schema type BrokerAgency, as Apollo's codegen makes it; compiled selections name it.
package unnamed

import com.apollographql.apollo.api.ObjectType

class BrokerAgencyType {
    companion object {
        val type: ObjectType = ArgumentConstants.brokerAgencyType
    }
}
