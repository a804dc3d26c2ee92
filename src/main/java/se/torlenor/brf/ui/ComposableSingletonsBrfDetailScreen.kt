/*
 * Holds fixed composable lambdas that the BRF detail screen and its previews can reuse, each
 * forwarding to one private composable below. The section lambdas run with a SectionScope or
 * AlignmentScope receiver but never use it. Each drawn element takes the theme's horizontal
 * padding, so the pieces line up with one another. The two lambdas without a receiver build whole
 * preview screens from BrfData.sample() wrapped in a Loaded state.
 */
package se.torlenor.brf.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.AlignmentScope
import unnamed.BrfData
import se.torlenor.android.R.string as BrfStrings
import unnamed.ContentSpace
import unnamed.SectionScope
import unnamed.SectionSpace

/** Composable lambdas shared by the BRF detail screen. */
internal object `ComposableSingletons$BrfDetailScreenKt` {
  /**
   * The receiver is ignored; the string argument is passed on unchanged as the text to draw.
   */
  internal val `lambda$-839146282`: @Composable AlignmentScope.(String) -> Unit = { text -> SectionTextContent(text) }

  internal val `lambda$1757295589`: @Composable SectionScope.() -> Unit = { EmptyAssociationBanner() }

  internal val `lambda$-892147442`: @Composable SectionScope.() -> Unit = { EconomySubheading() }

  internal val `lambda$1349124210`: @Composable SectionScope.() -> Unit = { Placeholder() }

  internal val `lambda$-1888830985`: @Composable SectionScope.() -> Unit = { TopBrokersHeader() }

  internal val `lambda$1954054242`: @Composable () -> Unit = { BrfDetailScreenSamplePreview() }

  internal val `lambda$-415700924`: @Composable () -> Unit = { BrfDetailScreenPreview() }

  @Composable
  private fun SectionTextContent(text: String) {
    Text(
      text = text,
      modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
      color = NestTheme.colors.text.primary,
      style = NestTheme.typography.body
    )
  }

  @Composable
  private fun EmptyAssociationBanner() {
    val modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding)
    // The banner uses the neutral variant. Its title and body are resolved from string resources
    // during composition, so they follow the current configuration's locale.
    NestBanner(
      BannerConfig(
        variant = BannerConfig.Variant.Neutral,
        title = stringResource(BrfStrings.association_empty_card_title),
        body = stringResource(BrfStrings.association_empty_card_body)
      ),
      modifier
    )
  }

  @Composable
  private fun EconomySubheading() {
    // Arguments are positional here: modifier, then title, then the small prominence.
    NestSubheading(
      Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
      stringResource(BrfStrings.association_subheading_economy),
      NestSectionSubheadingProminence.Small
    )
  }

  @Composable
  private fun Placeholder() {
    ContentSpace()
  }

  @Composable
  private fun TopBrokersHeader() {
    // The space is emitted before the subheading, so the gap sits above the header and separates
    // it from the content before it.
    SectionSpace()
    NestSubheading(
      modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
      title = stringResource(BrfStrings.brf_detail_top_brokers_title),
      subtitle = stringResource(BrfStrings.brf_detail_top_brokers_subtitle)
    )
  }

  @Composable
  private fun BrfDetailScreenSamplePreview() {
    // The Loaded state pairs the full sample data with the fixed listing id "listing-1".
    val state = rememberScreenState(BrfDetailUiState.Loaded(BrfData.sample(), "listing-1"))
    // All seven single-slot callbacks and the final three-argument callback are no-ops, so taps in
    // the preview do nothing.
    BrfDetailScreen(state, {}, {}, {}, {}, {}, {}, {}, { _, _, _ -> })
  }

  @Composable
  private fun BrfDetailScreenPreview() {
    // Sample data with two of its sections cleared
    val state = rememberScreenState(
      BrfDetailUiState.Loaded(BrfData.sample().copy(association = null, economy = null), "listing-1")
    )
    // The callbacks match the sample preview, so the two previews differ only in the nulled
    // association and economy fields.
    BrfDetailScreen(state, {}, {}, {}, {}, {}, {}, {}, { _, _, _ -> })
  }
}
