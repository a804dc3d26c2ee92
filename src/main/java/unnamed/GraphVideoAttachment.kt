/*
 * Apollo fragment data for a video attachment; only thumbnailUrl is nullable.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphVideoAttachment(
  val __typename: String,
  val videoTorlenorUrl: String,
  val thumbnailUrl: String?,
  val id: String,
) : Fragment.Data
