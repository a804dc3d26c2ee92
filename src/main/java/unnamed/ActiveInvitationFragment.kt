// Written for the build: the model of the GraphQL fragment ActiveInvitationFragment on ListingCollection
// ({ __typename activeInvitation { __typename ...InvitationMetadataFragment } id }), in Apollo 4 codegen
// shape, with the member names its adapters (ActiveInvitationAdapter, FragmentWrapperAdapter2) use.
package unnamed

import com.apollographql.apollo.api.Fragment

data class ActiveInvitationFragment(
    val __typename: String,
    val activeInvitation: ActiveInvitation?,
    val id: String,
) : Fragment.Data {
    data class ActiveInvitation(
        val typename: String,
        val invitationMetadata: InvitationMetadata,
    )
}
