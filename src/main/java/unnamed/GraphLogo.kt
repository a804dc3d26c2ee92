/*
 * Apollo fragment data holding a typename and two nullable mode-specific URLs.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphLogo(
  val __typename: String
  ,
  val darkModeUrl: String?
  ,
  val lightModeUrl: String?
) : Fragment.Data
