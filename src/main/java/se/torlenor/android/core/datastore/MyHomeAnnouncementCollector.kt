/*
 * Decides per UserProperties value whether the My Home announcement should show and emits that
 * Boolean; the build type comes through userDao.
 */
package se.torlenor.android.core.datastore

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.core.models.UserProperties

class MyHomeAnnouncementCollector(
    private val collector: FlowCollector<Boolean>,
    private val userDao: UserDao,
) : FlowCollector<UserProperties> {
    override suspend fun emit(value: UserProperties) {
        val userProperties = value
        val usageMarkers = userProperties.usageMarkers
        val loggedInUser = userProperties.loggedIn

        // Debug builds skip the app-start threshold, so e.g. 2 starts gives false only in release;
        // a null user or hasHome null or false counts as no home.
        val shouldShow =
            if (userDao.buildConfigProvider.isDebugBuild) {
                !usageMarkers.hasSeenMyHomeAnnouncement && loggedInUser?.hasHome != true
            } else {
                !usageMarkers.hasSeenMyHomeAnnouncement &&
                    usageMarkers.myHomeAnnouncementAppStarts >= 3 &&
                    loggedInUser?.hasHome != true
            }

        collector.emit(shouldShow)
    }
}
