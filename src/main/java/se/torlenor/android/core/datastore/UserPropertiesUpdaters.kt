/*
 * Each class is a suspend function value that takes the stored UserProperties and returns a copy
 * with one field replaced, leaving its input unchanged. DataStore.updateData runs such a transform
 * as one read-modify-write step. The usage-marker updaters only ever set their flag to true, so
 * running one twice gives the same result. The two loggedIn updaters leave properties unchanged in
 * effect when no logged-in user is stored.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

/*
 * Store updaters that UserDao hands to DataStore.updateData and that stood nowhere else in the
 * tree; each changes only the field its name tells of.
 */

/** Stores the Firebase installation id used to track a user who is not logged in. */
class SetInstallationIdUpdater(private val installationId: String) : suspend (UserProperties) -> UserProperties {
    /**
     * Only implicitSettings is rebuilt, and any installation id stored earlier is overwritten.
     */
    override suspend fun invoke(properties: UserProperties): UserProperties =
        properties.copy(implicitSettings = properties.implicitSettings.copy(userInstallationId = installationId))
}

class TranslationAnnouncementUpdater : suspend (UserProperties) -> UserProperties {
    /**
     * Sets the marker to true whatever it held before; nothing here can clear it.
     */
    override suspend fun invoke(properties: UserProperties): UserProperties =
        properties.copy(usageMarkers = properties.usageMarkers.copy(hasSeenTranslationAnnouncement = true))
}

class SoldPropertyTimelineUpdater : suspend (UserProperties) -> UserProperties {
    /**
     * Marks the sold property timeline as seen, touching usageMarkers only.
     */
    override suspend fun invoke(properties: UserProperties): UserProperties =
        properties.copy(usageMarkers = properties.usageMarkers.copy(hasSeenSoldPropertyTimeline = true))
}

class SoldTimelineAnnouncementUpdater : suspend (UserProperties) -> UserProperties {
    /**
     * Like the other marker updaters, it sets its single flag to true and keeps every other
     * marker.
     */
    override suspend fun invoke(properties: UserProperties): UserProperties =
        properties.copy(usageMarkers = properties.usageMarkers.copy(hasSeenSoldTimelineAnnouncement = true))
}

class UpcomingSaveTooltipUpdater : suspend (UserProperties) -> UserProperties {
    /**
     * Sets only the upcoming-save tooltip marker, and repeats give the same result.
     */
    override suspend fun invoke(properties: UserProperties): UserProperties =
        properties.copy(usageMarkers = properties.usageMarkers.copy(hasSeenUpcomingSaveTooltip = true))
}

class UpcomingTooltipUpdater : suspend (UserProperties) -> UserProperties {
    /**
     * Sets only the upcoming tooltip marker, which is separate from the upcoming-save one above.
     */
    override suspend fun invoke(properties: UserProperties): UserProperties =
        properties.copy(usageMarkers = properties.usageMarkers.copy(hasSeenUpcomingTooltip = true))
}

class SetHasHomeUpdater(private val hasHome: Boolean) : suspend (UserProperties) -> UserProperties {
    /**
     * With loggedIn null, the safe call keeps it null and hasHome is dropped. With a logged-in
     * record, only its hasHome changes.
     */
    override suspend fun invoke(properties: UserProperties): UserProperties =
        properties.copy(loggedIn = properties.loggedIn?.copy(hasHome = hasHome))
}

class SetCioIdUpdater(private val cioId: String) : suspend (UserProperties) -> UserProperties {
    /**
     * The same null rule as SetHasHomeUpdater applies: cioId is stored only on an existing
     * loggedIn record.
     */
    override suspend fun invoke(properties: UserProperties): UserProperties =
        properties.copy(loggedIn = properties.loggedIn?.copy(cioId = cioId))
}
