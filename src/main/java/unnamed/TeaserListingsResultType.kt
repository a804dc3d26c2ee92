package unnamed

/**
 * Holds one shared type descriptor for TeaserListingsResult, built once.
 */
public class TeaserListingsResultType {
  public companion object {
    private val TYPE: com.apollographql.apollo.api.n =
        com.apollographql.apollo.api.n.a("TeaserListingsResult").a()

    public val type: com.apollographql.apollo.api.n
      get() = TYPE
  }
}
