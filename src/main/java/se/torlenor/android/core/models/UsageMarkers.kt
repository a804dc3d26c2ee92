/*
 * Holds one app's usage counters, timestamps and seen or dismissed flags as a single serializable
 * value. The Instant fields are marked Contextual, so encoding or decoding needs an Instant
 * serializer registered in the serializers module in use.
 */
package se.torlenor.android.core.models

import kotlin.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The first eight fields have no defaults, so under default settings input lacking any of them
 * fails to decode. Every later field defaults to zero or false, so input without those fields
 * still decodes.
 */
@Serializable
data class UsageMarkers(
    val numberOfAppStarts: Int,
    val seenPropertiesCount: Int,
    @Contextual val lastUpdateRecommendedPromptTime: Instant?,
    val hasSeenRatingPrompt: Boolean,
    val hasSeenUpcomingTooltip: Boolean,
    @Contextual val lastAppStartTime: Instant?,
    val myHomeTooltipDisplayCount: Int,
    @Contextual val myHomeTooltipLastDisplayTime: Instant?,
    val myHomeAnnouncementAppStarts: Int = 0,
    val hasSeenMyHomeAnnouncement: Boolean = false,
    val hasSeenSFPLAnnouncement: Boolean = false,
    val hasSeenListingDetailsListingCollectionTooltip: Boolean = false,
    val hasSeenUpcomingSaveTooltip: Boolean = false,
    val hasSeenListingCollectionNotificationsCard: Boolean = false,
    val hasDismissedSaveSearchPromotionCard: Boolean = false,
    val hasDismissedTeaserPromotionCard: Boolean = false,
    val hasSeenTranslationAnnouncement: Boolean = false,
    val hasSeenSoldTimelineAnnouncement: Boolean = false,
    val hasSeenSoldPropertyTimeline: Boolean = false
)
