/*
 * Holds two composable lambdas for the collaborators bottom sheet. One shows the login loading
 * indicator. The other renders the collaborators content from sample data, with callbacks that do
 * nothing.
 */
package se.torlenor.android.collections.details.collaborators

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.ListingCollection

@Suppress("PropertyName")
object `ComposableSingletons$ListingCollectionCollaboratorsBottomSheetKt` {
    /**
     * Receives padding values but draws the indicator without using them.
     */
    internal var `lambda$-1255911419`: @Composable (PaddingValues) -> Unit = { _ ->
        LoginLoadingIndicator()
    }
    /**
     * Adds a sample invitation to the sample collection so the rendered collection carries an
     * invitation, and passes null as the second argument.
     */
    internal var `lambda$637054579`: @Composable () -> Unit = {
        val listingCollection = ListingCollection.sample().copy(invitation = Invitation.sample())
        val onRemoveCollaborator: () -> Unit = { }
        val onRevokeInvitation: () -> Unit = { }
        val onCollaboratorTapped: (String) -> Unit = { _ -> }
        val onCopyInvitationLink: () -> Unit = { }
        ListingCollectionCollaboratorsContent(
            listingCollection,
            null,
            onRemoveCollaborator,
            onRevokeInvitation,
            onCollaboratorTapped,
            onCopyInvitationLink,
        )
    }
}
