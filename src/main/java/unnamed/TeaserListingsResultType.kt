/*
 * Holds one Apollo ObjectType named TeaserListingsResult, built once and returned by type.
 */
package unnamed

public class TeaserListingsResultType {
  public companion object {
    private val TYPE: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("TeaserListingsResult").build()

    public val type: com.apollographql.apollo.api.ObjectType
      get() = TYPE
  }
}
