/*
 * Provides two preview lambdas for TeaserPromotionMessageCard that differ only in the boolean
 * third argument, false in one and true in the other. Both pass two empty callbacks and the
 * teaser_kitchen drawable, and each lambda has its own getter.
 */
package se.torlenor.android.search.impl.resultlist.components.teaser

import androidx.compose.runtime.Composable

import androidx.compose.ui.res.painterResource
import se.torlenor.android.R

// Shared preview content for TeaserPromotionMessageCard, once with the flag off and once with it on.
object ComposableSingletonsTeaserPromotionMessageCardKt {
  /**
   * painterResource is a composable call, so it is made inside the lambda, where it runs during
   * composition.
   */
  private var teaserPromotionMessageCardPreviewDefault: @Composable () -> Unit = {
    TeaserPromotionMessageCard(
        {}, {},
        false, painterResource(R.drawable.teaser_kitchen)
    )
  }

  /**
   * The same call as the default lambda, except that the third argument is true.
   */
  private var teaserPromotionMessageCardPreviewToggled: @Composable () -> Unit = {
    TeaserPromotionMessageCard(
        {}, {},
        true, painterResource(R.drawable.teaser_kitchen)
    )
  }

  fun getTeaserPromotionMessageCardPreviewDefault(): @Composable () -> Unit = teaserPromotionMessageCardPreviewDefault

  fun getTeaserPromotionMessageCardPreviewToggled(): @Composable () -> Unit = teaserPromotionMessageCardPreviewToggled
}
