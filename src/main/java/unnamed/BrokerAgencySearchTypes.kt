/*
 * Holds one shared Apollo ObjectType, built once when the companion initializes.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class BrokerAgencySearchTypes {

    companion object {
        val typeCondition: ObjectType = ObjectType.Builder("BrokerAgencySearchActiveProducts").build()
    }
}
