/*
 * Apollo fragment data with a typename and entitlement flags; only enhancedCards is non-null.
 */
package unnamed

data class GraphBrokerAgencyEntitlements(
    val __typename: String,
    val enhancedBranding: Boolean?,
    val enhancedCards: Boolean,
    val teasedListings: Boolean?,
    val usps: Boolean?
) : com.apollographql.apollo.api.Fragment.Data
