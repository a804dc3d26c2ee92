package unnamed

/**
 * Holds no state. It only exposes a companion value built from the name "BrokerLogo".
 */
public class BrokerLogoFragment() {
  public companion object {
    public val type: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("BrokerLogo").a()
  }
}
