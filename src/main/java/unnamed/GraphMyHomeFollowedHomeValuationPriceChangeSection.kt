package unnamed

import com.apollographql.apollo.api.Fragment

/** The GraphMyHomeFollowedHomeValuationPriceChangeSection fragment: a monthly or yearly change. */
data class GraphMyHomeFollowedHomeValuationPriceChangeSection(
  val __typename: String,
  val formatted: String,
  val raw: Double?,
) : Fragment.Data
