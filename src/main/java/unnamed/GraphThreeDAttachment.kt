package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Data of fragment GraphThreeDAttachment on ThreeDAttachment { __typename id url }.
 */
data class GraphThreeDAttachment(
  val __typename: String,
  val id: String,
  val url: String?,
) : Fragment.Data
