package unnamed

import com.apollographql.apollo.api.n

class BrokerResultType {
  companion object {
    /**
     * Built once, when the companion object is first loaded, and shared by all readers.
     */
    val type: n = n.a("BrokerResult").a()
  }
}
