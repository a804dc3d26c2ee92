/*
 * Money fragment data: amount in cents and its formatted text.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphMoney(
  val __typename: String,
  val amountInCents: Long,
  val formatted: String
) : Fragment.Data
