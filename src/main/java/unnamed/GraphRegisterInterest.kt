/*
 * Holds a fragment's typename, a visibility flag and an optional url.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphRegisterInterest(
    val __typename: String,
    val visible: Boolean,
    val url: String?,
) : Fragment.Data
