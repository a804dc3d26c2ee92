/*
 * Sends a changed email-notification choice for a home to the repository and, only on a successful
 * result, publishes the new value through the view model's state flow.
 */
package se.torlenor.android.myhome.viewmodel

import se.torlenor.android.core.data.LegacyResult
import unnamed.HasCoroutineContext
import unnamed.ValuePair

class EmailNotificationUpdater(private val currentSetting: ValuePair<Boolean?, String?>?, private val newEmailEnabled: Boolean, private val model: MyHomeViewModel) {
    suspend operator fun invoke(onResultCb: HasCoroutineContext) {
        val currentValue = currentSetting ?: return
        val (enabled, homeId) = currentValue

        // Nothing is sent when the choice matches the current value or no home id is known; a null
        // current value never matches, so it still leads to an update.
        if (newEmailEnabled == enabled || homeId == null) return

        val result = model.homeRepository.updateHomeEmailNotificationSettings(
            enabled = newEmailEnabled,
            homeId = homeId
        )
        if (result is LegacyResult.LegacySuccess) {
            model.homeEmailNotificationUpdatedStateFlow.value = newEmailEnabled
        }
    }
}
