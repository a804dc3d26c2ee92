package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The GraphSalesStartCounter fragment (on SalesStartCounter).
 */
data class GraphSalesStartCounter(
    val __typename: String,
    val visible: Boolean,
    val salesStartAt: Double?,
) : Fragment.Data
