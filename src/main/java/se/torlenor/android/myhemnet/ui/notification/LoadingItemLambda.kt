/*
 * Supplies the loading-row content for the paged notification list by drawing the shared
 * LoadingProgress indicator.
 */
package se.torlenor.android.myhemnet.ui.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.components.LoadingProgress

internal object LoadingItemLambda {
  @Composable
    fun LoadingItemContent(item: LazyItemScope) {
        LoadingProgress()
    }
}
