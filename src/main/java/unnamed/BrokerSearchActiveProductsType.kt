/*
 * Exposes one Apollo ObjectType named BrokerSearchActiveProducts, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class BrokerSearchActiveProductsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("BrokerSearchActiveProducts").build()
  }
}
