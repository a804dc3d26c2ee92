package unnamed

import com.apollographql.apollo.api.n

public class AltResultOperationFailed {
  public companion object {
    /**
     * Built once, on first companion access, from the type name.
     */
    public val type: n = n.a("AltResultOperationFailed").a()
  }
}
