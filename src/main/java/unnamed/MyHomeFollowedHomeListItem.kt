/*
 * Holds one followed home as read from a GraphQL fragment. Each nested wrapper keeps its own
 * __typename beside a single fragment value. buyerDemand, demand and followIntent may be null. A
 * present demand may still lack daysToSale, so reaching days-to-sale takes two null checks.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent

/**
 * Only the members typed nullable may be absent; every other member is set whenever an instance
 * exists, as Kotlin's non-null types require.
 */
public data class MyHomeFollowedHomeListItem(
  public val __typename: String,
  public val id: String,
  public val address: Address,
  public val buyerDemand: BuyerDemand?,
  public val demand: Demand?,
  public val details: Details,
  public val followIntent: MyHomeFollowedHomeIntent?,
  public val followedAt: Double,
  public val housingForm: HousingForm,
  public val notificationSettings: NotificationSettings,
  public val valuation: Valuation,
) : Fragment.Data {
  public data class Address(
    public val __typename: String,
    public val graphMyHomeFollowedHomeAddress: FollowedHomeDto,
  )

  public data class BuyerDemand(
    public val __typename: String,
    public val graphBuyerDemand: GraphBuyerDemand,
  )

  public data class Demand(
    public val __typename: String,
    public val daysToSale: DaysToSale?,
  )

  public data class DaysToSale(
    public val __typename: String,
    public val graphDaysToSale: BrokerDto,
  )

  public data class Details(
    public val __typename: String,
    public val graphMyHomeFollowedHomeDetails: FollowedHomeDetails,
  )

  public data class Valuation(
    public val __typename: String,
    public val graphMyHomeFollowedValuation: HomeValuationDto,
  )

  public data class HousingForm(
    public val __typename: String,
    public val graphHousingForm: GraphHousingForm,
  )

  public data class NotificationSettings(
    public val __typename: String,
    public val graphMyHomeFollowedHomeNotificationSettings: GraphMyHomeFollowedHomeNotificationSettings,
  )
}
