/*
 * Holds fixed composable lambdas that each render LiveNotificationEvaluationBanner with one preset
 * BannerState: no errors, one unsupported field, two unsupported fields, or no filters. Each
 * lambda is built once as a property, so every caller reuses the same instance.
 */
package se.torlenor.android.saved.search.feature.common

import androidx.compose.runtime.Composable
import se.torlenor.android.saved.search.model.SavedSearchEvaluation

// Shared composable content showing the banner in each of its states.
internal object LiveNotificationBannerSingletons {

    val bannerDefault: @Composable () -> Unit = {
      LiveNotificationEvaluationBanner(
          state = BannerState.ErrorState.NoErrors,
      )
    }

    val bannerShowingTime: @Composable () -> Unit = {
      LiveNotificationEvaluationBanner(
          state = BannerState.ErrorState.UnsupportedFilter(
            filters = listOf(SavedSearchEvaluation.Error.Field.SHOWING_TIME),
          ),
      )
    }

    /**
     * Two fields cover the multi-field case of UnsupportedFilter, listed in the order
     * SHOWING_TIME, then DAYS_ON_TORLENOR.
     */
    val bannerTwoFields: @Composable () -> Unit = {
      LiveNotificationEvaluationBanner(
          state = BannerState.ErrorState.UnsupportedFilter(
            filters = listOf(
              SavedSearchEvaluation.Error.Field.SHOWING_TIME,
              SavedSearchEvaluation.Error.Field.DAYS_ON_TORLENOR,
            ),
          ),
      )
    }

    val bannerEmptyState: @Composable () -> Unit = {
      LiveNotificationEvaluationBanner(
          state = BannerState.NoFilters,
      )
    }

}
