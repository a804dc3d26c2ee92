/*
 * Reports whether the remotely configured seasonal theme is winter, so Christmas styling can be
 * switched on.
 */
package se.torlenor.android.christmas

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.SeasonalTheme

@HiltViewModel
class ChristmasViewModel @Inject constructor(
    val remoteConfigManager: RemoteConfigManager
) : ViewModel() {

    /**
     * Compares on each call rather than storing the answer, and any theme other than WINTER gives
     * false.
     */
    fun isChristmasThemeEnabled() = remoteConfigManager.seasonalTheme == SeasonalTheme.WINTER

}
