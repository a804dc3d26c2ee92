/*
 * Holds item nodes, which may contain nulls, with limit and total counts; each node wraps a
 * ListingCollectionItemFragment.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ItemsFragment(
    val __typename: String,
    val limit: Int,
    val nodes: List<Node?>,
    val total: Int
) : Fragment.Data {
    data class Node(
        val __typename: String,
        val id: String,
        val listingCollectionItemFragment: ListingCollectionItemFragment
    )
}
