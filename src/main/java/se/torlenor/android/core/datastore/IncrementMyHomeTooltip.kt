/*
 * Records one more display of the home tooltip by updating its count and last display time in the
 * usage markers.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class IncrementMyHomeTooltip(
    private val resetTooltip: Boolean,
    private val dao: UserDao
) {
    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        // With resetTooltip set, the count becomes 2 whatever it was; otherwise it is incremented,
        // so 3 becomes 4. Both cases take the time from the dao's clock.
        val value = if (resetTooltip) 2 else userProperties.usageMarkers.myHomeTooltipDisplayCount + 1
        return userProperties.copy(
            usageMarkers = userProperties.usageMarkers.copy(
                myHomeTooltipDisplayCount = value,
                myHomeTooltipLastDisplayTime = dao.clock.now()
            )
        )
    }
}
