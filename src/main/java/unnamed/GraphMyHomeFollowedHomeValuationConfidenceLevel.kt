/*
 * Apollo fragment data for a valuation confidence level: its GraphQL type name, formatted text and
 * enum value.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationConfidenceLevelValue

data class GraphMyHomeFollowedHomeValuationConfidenceLevel(
    val __typename: String,
    val formatted: String,
    val value: MyHomeFollowedHomeValuationConfidenceLevelValue
) : Fragment.Data
