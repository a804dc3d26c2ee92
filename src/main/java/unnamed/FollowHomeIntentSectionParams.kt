/*
 * Bundles the follow-home UI state with callbacks for picking a FollowIntent and for submitting.
 */
package unnamed

import se.torlenor.android.domain.models.myhome.FollowIntent

data class FollowHomeIntentSectionParams(
    val state: FollowHomeUiState,
    val onFollowHomeIntentSelected: (FollowIntent) -> Unit,
    val onSubmit: () -> Unit,
)
