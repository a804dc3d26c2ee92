// Written for the build: the text of the GraphListingCollection fragment and the fragments it spreads,
// as the tree's documents hold them, which the listing-collection mutations written beside it (Join,
// Rename) append to their documents.
package unnamed

object ListingCollectionAltResult {
    /** The GraphListingCollection fragment and the fragments it spreads, as the tree's documents hold them. */
    const val GRAPH_LISTING_COLLECTION_FRAGMENTS: String =
        " fragment MetadataFragment on ListingCollection { __typename id name createdAt isDefault role } " +
            " fragment CollaboratorFragment on ListingCollectionCollaborator { __typename id firstName lastName email role isCurrentUser } " +
            " fragment CollaboratorsFragment on ListingCollection { __typename collaborators { __typename nodes { __typename ...CollaboratorFragment } } id } " +
            " fragment InvitationMetadataFragment on ListingCollectionInvitation { __typename code expiresAt id invitedBy { __typename firstName email } link } " +
            " fragment ActiveInvitationFragment on ListingCollection { __typename activeInvitation { __typename ...InvitationMetadataFragment } id } " +
            " fragment ImageFragment on CardImage { __typename filename lqipBase64 } " +
            " fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt } " +
            " fragment GraphListingCollection on ListingCollection { __typename ...MetadataFragment ...CollaboratorsFragment ...ActiveInvitationFragment preview { __typename ...ListingCollectionPreviewFragment } id }"
}
