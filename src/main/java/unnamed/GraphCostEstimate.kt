/*
 * Holds a fragment's result as Apollo data: a list of groups, each a list of fields, each field
 * carrying its InvitationFields, with every level keeping its __typename.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

public data class GraphCostEstimate(
  public val __typename: String,
  public val groups: List<Group>,
) : Fragment.Data {

  public data class Group(
    public val __typename: String,
    public val fields: List<Field>,
  )

  public data class Field(
    public val __typename: String,
    public val graphCostEstimateField: InvitationFields,
  )
}
