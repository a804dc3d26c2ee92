package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The GraphCostEstimateField fragment (on CostEstimateField): one labelled, formatted cost.
 */
data class InvitationFields(
    val __typename: String,
    val label: String,
    val formattedValue: String,
) : Fragment.Data
