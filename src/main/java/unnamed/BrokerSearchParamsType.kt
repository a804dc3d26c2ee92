/*
 * Holds the Apollo ObjectType for the GraphQL type BrokerSearchParams, built once in the companion
 * object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal class BrokerSearchParamsType {

    companion object {
        val operationType: ObjectType = ObjectType.Builder("BrokerSearchParams").build()
    }
}
