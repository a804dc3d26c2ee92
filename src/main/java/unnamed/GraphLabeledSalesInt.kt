/*
 * Holds an Apollo fragment result made of a type name, a label and an integer value.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphLabeledSalesInt(
  val __typename: String,
  val label: String,
  val value: Int,
) : Fragment.Data
