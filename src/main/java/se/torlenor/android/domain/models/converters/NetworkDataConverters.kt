/*
 * Maps Apollo GraphQL fragment types from the network layer into the app's domain models. Each
 * top-level mapper reads fields out of nested fragments and hands the parts to smaller converters:
 * collaborators go through toCollaborator, images through toImage, invitation metadata through
 * toInvitation and server roles through toListingCollectionRole. Timestamps become Date values
 * through DateUtils.toDate. Null entries in node lists are dropped instead of failing the whole
 * mapping.
 */
package se.torlenor.android.domain.models.converters

import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole
import se.torlenor.android.domain.extensions.toSavedCard
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.ListingCollectionItems
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.domain.models.ListingCollectionRole
import unnamed.CollaboratorFragment
import unnamed.CollaboratorsFragment
import unnamed.DateUtils
import unnamed.GraphListingCollection
import unnamed.CardImageFragment
import unnamed.InvitationMetadata
import unnamed.ItemsFragment
import unnamed.ListingCollectionInvitationFragment
import unnamed.ListingCollectionPreviewFragment
import unnamed.SavedListing

/**
 * Returns an empty list when nodes is null, and skips null entries inside it.
 */
public fun CollaboratorsFragment.getCollaborators(): List<CollectionCollaborator> =
    collaborators.nodes?.filterNotNull()?.map { it.collaboratorFragment.toCollaborator() } ?: emptyList()

public fun ItemsFragment.getListings(): ListingCollectionItems {
    // A node is dropped when its card has no graphCard or toSavedCard returns null. In that case
    // savedListings can be shorter than the number of nodes.
    val trulyCards: List<SavedListing> = this.nodes.filterNotNull().mapNotNull { node: ItemsFragment.Node ->
        val graphItem = node.listingCollectionItemFragment
        val card = graphItem.card.graphCard?.toSavedCard()
        val addedAt = DateUtils.toDate(graphItem.addedAt)
        // addedBy may be absent, and the SavedListing then carries a null collaborator.
        val addedBy = graphItem.addedBy?.collaboratorFragment?.toCollaborator()
        
        card?.let {
            SavedListing(listing = it, savedAt = addedAt, collaborator = addedBy)
        }
    }
    // total is copied from the fragment rather than counted from trulyCards, so it can differ from
    // savedListings.size.
    val totalCount = this@getListings.total
    return ListingCollectionItems(savedListings = trulyCards, total = totalCount)
}

public fun CollaboratorFragment.toCollaborator(): CollectionCollaborator = CollectionCollaborator(
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    id = this.id,
    role = if (this.role.name == ListingCollectionCollaboratorRole.OWNER.rawValue) {
        ListingCollectionRole.OWNER
    } else {
        ListingCollectionRole.EDITOR
    },
    isCurrentUser = this.isCurrentUser
)

public fun CardImageFragment.toImage(): Image =
    Image(filename, lqipBase64)

public fun InvitationMetadata.toInvitation(): Invitation =
    Invitation(link, expiresAt, code, this.invitedBy.firstName, this.invitedBy.email)

/**
 * activeInvitation is null when there is no active invitation or when that invitation has no
 * metadata.
 */
public fun GraphListingCollection.toListingCollection(): ListingCollection {
    val metadata = this.metadataFragment
    return ListingCollection(
        id = metadata.id,
        name = metadata.name,
        createdAt = DateUtils.toDate(metadata.createdAt),
        isDefault = metadata.isDefault,
        role = metadata.role.toListingCollectionRole(),
        collaborators = this.collaboratorsFragment.getCollaborators(),
        activeInvitation = this.activeInvitationFragment.activeInvitation?.invitationMetadata?.toInvitation()
    )
}

/**
 * Pairs the invitation with a preview of its collection, which is converted by the fragment
 * overload at the end of the file.
 */
public fun ListingCollectionInvitationFragment.toListingCollectionInvitation(): ListingCollectionInvitation =
    ListingCollectionInvitation(invitationMetadataFragment.toInvitation(), preview.listingCollectionPreviewFragment.toListingCollectionPreview())

/**
 * Gives the same result as the fragment overload below applied to
 * preview.listingCollectionPreviewFragment. The two bodies duplicate each other, so a field change
 * belongs in both.
 */
public fun GraphListingCollection.toListingCollectionPreview(): ListingCollectionPreview {
    val metadata: ListingCollectionPreviewFragment = this.preview.listingCollectionPreviewFragment
    return ListingCollectionPreview(
        name = metadata.name,
        images = metadata.images.map { imageFragment -> imageFragment.imageFragment.toImage() },
        id = metadata.id,
        collaboratorsCount = metadata.collaboratorsTotal,
        createdAt = DateUtils.toDate(metadata.createdAt),
        isDefault = metadata.isDefault,
        role = metadata.role.toListingCollectionRole(),
        updatedAt = DateUtils.toDate(metadata.updatedAt)
    )
}

// Roles without a matching local entry are treated as guest access.
public fun ListingCollectionCollaboratorRole.toListingCollectionRole(): ListingCollectionRole = try {
    // valueOf matches the exact constant name, so a server role maps only when
    // ListingCollectionRole has a constant spelled the same way, case included.
    ListingCollectionRole.valueOf(this.name)
} catch (e: IllegalArgumentException) {
    ListingCollectionRole.GUEST
}

public fun ListingCollectionPreviewFragment.toListingCollectionPreview(): ListingCollectionPreview =
    ListingCollectionPreview(
        name = this.name,
        images = this.images.map { imageFragment -> imageFragment.imageFragment.toImage() },
        id = this.id,
        collaboratorsCount = this.collaboratorsTotal,
        createdAt = DateUtils.toDate(this.createdAt),
        isDefault = this.isDefault,
        role = this.role.toListingCollectionRole(),
        updatedAt = DateUtils.toDate(this.updatedAt)
    )
