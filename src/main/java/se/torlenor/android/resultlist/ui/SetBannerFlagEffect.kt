package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the given flag to true.
 * @param isTopBannerShown Flag that is set to true
 */
internal suspend fun CoroutineScope.SetBannerFlagEffect(isTopBannerShown: MutableState<Boolean>) {
    // Once true, TopBannerContent no longer invokes onBannerShown for this state.
    isTopBannerShown.value = true
}
