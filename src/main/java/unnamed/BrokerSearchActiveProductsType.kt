package unnamed

import com.apollographql.apollo.api.n

class BrokerSearchActiveProductsType {
  companion object {
    /**
     * Built once from the name "BrokerSearchActiveProducts", which must match the schema's type
     * name exactly.
     */
    val type: n = n.a("BrokerSearchActiveProducts").a()
  }
}
