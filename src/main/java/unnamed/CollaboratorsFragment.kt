// Written for the build: the model of the GraphQL fragment CollaboratorsFragment on ListingCollection
// ({ __typename collaborators { __typename nodes { __typename ...CollaboratorFragment } } id }), in Apollo 4
// codegen shape, with the member names its adapters (CollaboratorsAdapter, NodesResponseAdapter) use.
package unnamed

import com.apollographql.apollo.api.Fragment

data class CollaboratorsFragment(
    val __typename: String,
    val collaborators: Collaborators,
    val id: String,
) : Fragment.Data {
    data class Collaborators(
        val typename: String,
        val nodes: List<Node?>?,
    )

    data class Node(
        val __typename: String,
        val collaboratorFragment: CollaboratorFragment,
    )
}
