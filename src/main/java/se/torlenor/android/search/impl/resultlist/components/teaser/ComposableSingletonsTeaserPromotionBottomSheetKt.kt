/*
 * Holds one composable lambda that renders TeaserBottomSheetContent with two empty callbacks,
 * returned unchanged by its getter for previews.
 */
package se.torlenor.android.search.impl.resultlist.components.teaser

import androidx.compose.runtime.Composable

// Shared preview content for TeaserBottomSheetContent.
object ComposableSingletonsTeaserPromotionBottomSheetKt {
  private var teaserBottomSheetPreviewContent: @Composable () -> Unit = {
    TeaserBottomSheetContent(
        {}, {})
  }

  fun getTeaserBottomSheetPreviewContent(): @Composable () -> Unit = teaserBottomSheetPreviewContent
}
