/*
 * Shows one rating step of the optional-fields flow: an image, a title, then one list item for
 * each rating option from OptionalFieldsRatingMapper. Each option is a string resource id that
 * serves two roles. It loads the item's label, and when the chevron is tapped it is mapped back to
 * a Float rating for onRatingSelected. The step's screen view is reported, tagged with its field,
 * only when screen equals currentScreen, so a step composed while it is not current records
 * nothing.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.feature.optionalfields.model.OptionalFieldsRatingMapper
import se.torlenor.android.feature.optionalfields.tracking.rememberOptionalFieldsTracker
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.spaceLarger

@Composable
fun OptionalFieldsCondition(
    modifier: Modifier = Modifier,
    title: String,
    painter: Painter,
    field: HomeOptionalField,
    screen: Int,
    currentScreen: Int,
    onRatingSelected: (Float) -> Unit
) {
    // The options are string resource ids, read again on each recomposition.
    val ratingOptions = OptionalFieldsRatingMapper.getRatingOptions()
    val tracker = rememberOptionalFieldsTracker(LocalAppConfig.current)

    // Track the screen view only for the current step
    if (screen == currentScreen) {
        // The lambda captures field, so the tracker records which optional field this step rates.
        ScreenViewEffect(null, trackScreenView = { tracker.trackStepScreenView(field) })
    }

    // Unlike the completed screen, there is no fillMaxSize here; the size comes from the caller's
    // modifier and the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        spaceLarger()

        Text(
            modifier = Modifier.padding(horizontal = NestTheme.size.mediumPlus),
            text = title,
            style = NestTheme.typography.h1,
            color = NestTheme.colors.content.onBackgroundStrong
        )

        // Items appear in the same order as the list returned by getRatingOptions.
        ratingOptions.forEach { optionsTitleId ->
            NestFloatingListItem(
                modifier = Modifier.padding(horizontal = NestTheme.size.mediumPlus),
                title = stringResource(id = optionsTitleId),
                accessory = FloatingListItem.chevron({ onRatingSelected(OptionalFieldsRatingMapper.getRatingFromStringId(optionsTitleId)) })
            )
        }
    }
}

@ThemesPreview
@Composable
fun OptionalFieldsConditionPreview() {
    NestApp {
        // The indices are equal, so the tracking effect is composed in this preview too.
        OptionalFieldsCondition(
            title = "Constructed year",
            painter = NestTheme.illustrations.kitchen(),
            screen = 0,
            currentScreen = 0,
            field = HomeOptionalField.KITCHEN_CONDITION,
            onRatingSelected = {}
        )
    }
}
