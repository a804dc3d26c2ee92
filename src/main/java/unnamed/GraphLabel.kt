/*
 * Holds one label fragment from the GraphQL response: its typename, optional text, identifier and
 * category.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.LabelCategory
import se.torlenor.android.apollo.type.LabelIdentifier

data class GraphLabel(
  val __typename: String,
  val text: String?,
  val identifier: LabelIdentifier,
  val category: LabelCategory,
) : Fragment.Data
