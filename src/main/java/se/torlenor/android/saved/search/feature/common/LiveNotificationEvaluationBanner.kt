/*
 * Renders a padded banner telling the user why live notifications are limited for a saved search.
 * A separate exhaustive when over the BannerState picks each of the variant, title and subtitle.
 * Only the subtitle depends on which ErrorState subtype is given. The four previews each pass one
 * state through the app theme.
 */
package se.torlenor.android.saved.search.feature.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.saved.search.model.SavedSearchEvaluation
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResources3

@Composable
fun LiveNotificationEvaluationBanner(state: BannerState) {
    val modifier = Modifier.padding(
        horizontal = NestTheme.size.horizontalPadding,
        vertical = NestTheme.size.verticalPadding
    )

    // Every ErrorState subtype shares the Neutral variant and the disabled title; only NoFilters
    // gets Info and the large-search wording.
    val variant = when (state) {
        is BannerState.ErrorState -> BannerConfig.Variant.Neutral
        BannerState.NoFilters -> BannerConfig.Variant.Info
    }

    val title = when (state) {
        is BannerState.ErrorState -> stringResource(StringResources3.live_notifications_title_disabled)
        BannerState.NoFilters -> stringResource(StringResources3.live_notifications_title_large_search)
    }

    val subtitle = when (state) {
        BannerState.ErrorState.NoErrors -> stringResource(StringResources3.live_notifications_subtitle_excessive_search)
        BannerState.NoFilters -> stringResource(StringResources3.live_notifications_subtitle_large_search)
        is BannerState.ErrorState.UnsupportedFilter -> {
            // Each unsupported field becomes its localized label. UNKNOWN falls back to the
            // generic error message, so a list holding it still produces readable text.
            val fields = state.filters.map { field ->
                when (field) {
                    SavedSearchEvaluation.Error.Field.SHOWING_TIME -> stringResource(StringResources3.showing_time)
                    SavedSearchEvaluation.Error.Field.DAYS_ON_TORLENOR -> stringResource(StringResources3.filter_days_on_torlenor)
                    SavedSearchEvaluation.Error.Field.UNKNOWN -> stringResource(StringResources3.error_common_message)
                }
            }

            when {
                // A single field is formatted into one sentence. Any other count takes the else
                // branch, including an empty list.
                fields.size == 1 -> stringResource(StringResources3.live_notifications_subtitle_filters, fields.first())
                else -> buildString {
                    append(stringResource(StringResources3.live_notifications_subtitle_filter))
                    // For SHOWING_TIME and DAYS_ON_TORLENOR, the result is the header string
                    // followed by two lines, each starting with a middle dot and a tab before its
                    // label. An empty list leaves only the header.
                    fields.forEach { append("\n·\t $it") }
                }
            }
        }
    }

    NestBanner(
        config = BannerConfig(
            variant = variant,
            title = title,
            subtitle = subtitle,
        ),
        modifier = modifier
    )
}

@ThemesPreview
@Composable
private fun LiveNotificationEvaluationBannerPreviewUnsupportedFilterSingle() {
    // Together these previews cover the single and multiple UnsupportedFilter branches, NoFilters
    // and NoErrors, so every subtitle case is rendered.
    NestApp {
        LiveNotificationEvaluationBanner(
            BannerState.ErrorState.UnsupportedFilter(listOf(SavedSearchEvaluation.Error.Field.SHOWING_TIME))
        )
    }
}

@ThemesPreview
@Composable
private fun LiveNotificationEvaluationBannerPreviewUnsupportedFilterMultiple() {
    NestApp {
        LiveNotificationEvaluationBanner(
            BannerState.ErrorState.UnsupportedFilter(
                listOf(
                    SavedSearchEvaluation.Error.Field.SHOWING_TIME,
                    SavedSearchEvaluation.Error.Field.DAYS_ON_TORLENOR
                )
            )
        )
    }
}

@ThemesPreview
@Composable
private fun LiveNotificationEvaluationBannerPreviewWarningLargeSearch() {
    NestApp {
        LiveNotificationEvaluationBanner(BannerState.NoFilters)
    }
}

@ThemesPreview
@Composable
private fun LiveNotificationEvaluationBannerPreviewExcessiveSearch() {
    NestApp {
        LiveNotificationEvaluationBanner(BannerState.ErrorState.NoErrors)
    }
}
