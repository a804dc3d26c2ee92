/*
 * Decides per UserProperties value whether the My Home tooltip shows, combining userDao's cooldown
 * check, a display cap and the announcement state.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import se.torlenor.android.core.models.UserProperties

class MyHomeTooltipCollector(
    private val collector: FlowCollector<Boolean>,
    private val userDao: UserDao,
) : FlowCollector<UserProperties> {
    override suspend fun emit(value: UserProperties) {
        val userProperties = value

        val lastDisplayTime = userProperties.usageMarkers.myHomeTooltipLastDisplayTime
        val usageMarkers = userProperties.usageMarkers

        val isInCoolDown = userDao.isTooltipInCoolDown(
            lastDisplayTime,
        )

        // A count of 2 or more hides it.
        val hasShownMaxTimes =
            usageMarkers.myHomeTooltipDisplayCount >= 2

        val shouldShow = if (isInCoolDown || hasShownMaxTimes) {
            false
        } else {
            // Reads one announcement value; the tooltip is hidden whenever the announcement would
            // show.
            !userDao.shouldShowMyHomeAnnouncement().first()
        }

        collector.emit(shouldShow)
    }
}
