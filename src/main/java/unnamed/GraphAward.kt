/*
 * Holds one award fragment: category, placement and a list of years.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphAward(
    val __typename: String,
    val category: String,
    val placement: String,
    val years: List<Int>,
) : Fragment.Data
