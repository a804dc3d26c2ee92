/*
 * Holds the result of a GraphQL fragment on a listing's broker agency: entitlements, branding with
 * its selling points, an id and nested broker-agency data. Each nested class keeps its own
 * __typename; only galleryPromotion and graphBranding may be null.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphListingBrokerAgency(
  public val `__typename`: String,
  public val entitlements: Entitlements,
  public val branding: Branding,
  public val id: String,
  public val graphBrokerAgency: GraphBrokerAgency
) : Fragment.Data {

  public data class Entitlements(
    public val `__typename`: String,
    public val galleryPromotion: Boolean?,
    public val graphBrokerAgencyEntitlements: GraphBrokerAgencyEntitlements
  )

  public data class Branding(
    public val `__typename`: String,
    public val uniqueSellingPoints: List<UniqueSellingPoint>,
    public val graphBranding: GraphBranding?
  )

  public data class UniqueSellingPoint(
    public val `__typename`: String,
    public val graphUniqueSellingPoint: GraphUniqueSellingPoint
  )
}
