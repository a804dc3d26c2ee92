/*
 * Holds Compose lambdas for the follow-home landing screen and the follow-home screen as values of
 * nested objects, so each lambda is built once, when its object is first used, and then reused.
 * The landing content stacks three texts in a padded column. The icon lambdas draw NestIcon with a
 * localized content description. The preview lambdas call LandingScreenForPreview with a Boolean
 * and a Resource state (Empty, Data, Error or Loading).
 */
package se.torlenor.android.followhome.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.followhome.FollowHomeViewModel
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ItemSpacer
import unnamed.LeadingSpacer
import unnamed.NestIcon
import unnamed.R
import unnamed.Resource
import unnamed.SectionSpacer

object ComposableSingletons {
  object FollowHomeLandingScreenKt {
    /**
     * The padding modifiers add up: innerPadding is applied first, then screenPadding on each
     * horizontal side. For example, a start inset of 16dp plus a screenPadding of 16dp puts the
     * text 32dp from the left edge.
     */
    internal val landingScreenContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
      Column(
          modifier =
              Modifier.padding(innerPadding).padding(horizontal = NestTheme.size.screenPadding)) {
            LeadingSpacer()
            Text(
                text = stringResource(R.string.follow_home_landing_page_info_body),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.body)
            // SectionSpacer splits the general info body from the sellers-page title and body,
            // which are separated by ItemSpacer and followed by one more ItemSpacer.
            SectionSpacer()
            Text(
                text = stringResource(R.string.follow_home_landing_page_sellerspage_info_title),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.title)
            ItemSpacer()
            Text(
                text = stringResource(R.string.follow_home_landing_page_sellerspage_info_body),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.body)
            ItemSpacer()
          }
    }

    internal val infoActionButton: @Composable () -> Unit = {
      NestIcon(
          IconType.CircleInfo,
          contentDescription = stringResource(R.string.myhome_landing_info_action_description))
    }

    /**
     * This is the only preview that passes false; every other preview passes true with a different
     * Resource state.
     */
    internal val previewLandingScreenNotActive: @Composable () -> Unit = {
      LandingScreenForPreview(false, Resource.Empty)
    }

    internal val previewLandingScreenEmpty: @Composable () -> Unit = {
      LandingScreenForPreview(true, Resource.Empty)
    }

    internal val previewLandingScreenSellersPage: @Composable () -> Unit = {
      LandingScreenForPreview(true, Resource.Data(PREVIEW_SELLERS_PAGE))
    }

    /**
     * The error preview uses a RuntimeException whose message is "connection".
     */
    internal val previewLandingScreenConnectionError: @Composable () -> Unit = {
      LandingScreenForPreview(true, Resource.Error(RuntimeException("connection")))
    }

    internal val previewLandingScreenLoading: @Composable () -> Unit = {
      LandingScreenForPreview(true, Resource.Loading)
    }

    /**
     * Unlike the sellers-page preview, this one shows Data built from
     * PREVIEW_SELLERS_PAGE_DEACTIVATED.
     */
    internal val previewLandingScreenSellersPageDeactivated: @Composable () -> Unit = {
      LandingScreenForPreview(true, Resource.Data(PREVIEW_SELLERS_PAGE_DEACTIVATED))
    }
  }

  object FollowHomeScreenKt {
    /**
     * The Xmark icon uses the common close string as its content description.
     */
    internal val closeIcon: @Composable () -> Unit = {
      NestIcon(IconType.Xmark, contentDescription = stringResource(R.string.common_close))
    }

    // Preview with default state and no-op callbacks.
    internal val followHomeScreenPreview: @Composable () -> Unit = {
      FollowHomeScreen(
          Modifier,
          FollowHomeViewModel.UiState(),
          false,
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          { _, _ -> },
          {},
          { _, _, _ -> },
          {},
          {})
    }
  }
}
