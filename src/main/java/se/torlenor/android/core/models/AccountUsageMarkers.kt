/*
 * Serializable record of which one-time prompts, notices and tooltips an account has seen; fields
 * with defaults may be absent from input.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class AccountUsageMarkers(
    val hasSeenNotificationPermissionPrompt: Boolean,
    val hasSeenValuationNotice: Boolean,
    val hasSeenSaveSearchTooltip: Boolean,
    val hasSeenMyTorlenorListingCollectionTooltip: Boolean = false,
    val homesShownMissingFieldsScreen: List<String> = emptyList(),
)
