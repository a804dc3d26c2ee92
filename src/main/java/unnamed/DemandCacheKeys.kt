package unnamed

import com.apollographql.apollo.api.n

public class DemandCacheKeys {
  public companion object {
    /**
     * Built once in the companion and shared by all callers.
     */
    public val demandKey: n = n.a("Demand").a()
  }
}
