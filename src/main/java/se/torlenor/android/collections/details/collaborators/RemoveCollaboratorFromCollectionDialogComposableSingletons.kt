/*
 * Keeps one composable lambda that renders the remove-collaborator dialog content with the text
 * "Duck" and continue and dismiss actions that do nothing.
 */
package se.torlenor.android.collections.details.collaborators

import androidx.compose.runtime.Composable

@Suppress("PropertyName")
object `ComposableSingletons$RemoveCollaboratorFromCollectionDialogKt` {
    internal var `lambda$332497412`: @Composable () -> Unit = {
        val onContinue = { }
        val onDismiss = { }
        RemoveCollaboratorFromCollectionDialogContent(
            "Duck",
            onContinue,
            onDismiss,
        )
    }
}
