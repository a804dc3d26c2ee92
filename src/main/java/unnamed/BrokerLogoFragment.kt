/*
 * Exposes one Apollo ObjectType named BrokerLogo, built once in the companion.
 */
package unnamed

public class BrokerLogoFragment() {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("BrokerLogo").build()
  }
}
