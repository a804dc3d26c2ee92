/*
 * Serializable save-search request that pairs a ListingSearch with its AnalyticsScreen origin;
 * @Required makes decoding fail when either one is absent.
 */
package unnamed

import se.torlenor.android.common.analytics.model.AnalyticsScreen

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("se.torlenor.android.saved.api.CreateSavedSearch")
public data class CreateSavedSearch(
  @kotlinx.serialization.Required
  public val listingSearch: ListingSearch,
  @kotlinx.serialization.Required
  public val searchOrigin: AnalyticsScreen,
)
