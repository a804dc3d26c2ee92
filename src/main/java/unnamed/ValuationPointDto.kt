package unnamed

import com.apollographql.apollo.api.Fragment

/** The GraphMyHomeFollowedHomeValuationRangeSection fragment: one bound of a valuation range. */
data class ValuationPointDto(
  val typename: String,
  val formatted: String,
  val raw: Int,
  val quantifier: String,
) : Fragment.Data
