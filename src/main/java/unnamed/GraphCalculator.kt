/*
 * Apollo fragment data holding a calculator's type name, image URL, name and untyped calculator
 * URL.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphCalculator(
  val __typename: String,
  val imageUrl: String,
  val name: String,
  val calculatorUrl: Any
) : Fragment.Data
