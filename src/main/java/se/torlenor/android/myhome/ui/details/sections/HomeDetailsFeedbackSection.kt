/*
 * Draws a rounded, surface-coloured strip with a feedback prompt at one end and a pair of
 * thumbs-up and thumbs-down icon buttons at the other. The two click lambdas go straight to the
 * buttons, so the composable holds no state and leaves any handling of the feedback to its caller.
 * Sizes, colours and shapes all come from NestTheme, so the strip follows whichever theme NestApp
 * provides.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestIcon

@Composable
fun HomeDetailsFeedbackSection(
    onPositiveFeedbackButtonClick: () -> Unit,
    onNegativeFeedbackButtonClick: () -> Unit,
) {
    // The height is the button size plus padding on top and bottom, so after the inner padding the
    // content area is exactly one button tall.
    Row(
        modifier = Modifier
            .height(NestTheme.size.buttonSize + NestTheme.size.contentPadding * 2)
            .fillMaxWidth()
            .background(NestTheme.colors.background.surface, RoundedCornerShape(NestTheme.size.spacingMedium))
            .padding(NestTheme.size.contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = StringRes.my_home_valuation_feedback_text),
            color = NestTheme.colors.text.onSurface,
            style = NestTheme.typography.label
        )
        // The buttons are grouped in their own Row so that SpaceBetween treats them as one item
        // and they stay side by side.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(
                onClick = onPositiveFeedbackButtonClick,
                modifier = Modifier
                    .background(NestTheme.colors.background.button, RoundedCornerShape(NestTheme.size.cornerRadius))
                    .size(NestTheme.size.buttonSize),
                content = { NestIcon(IconType.ThumbsUp) },
            )
            Spacer(
                modifier = Modifier.width(NestTheme.size.spacingMedium)
            )
            IconButton(
                onClick = onNegativeFeedbackButtonClick,
                modifier = Modifier
                    .background(NestTheme.colors.background.button, RoundedCornerShape(NestTheme.size.spacingSmall))
                    .size(NestTheme.size.buttonSize),
                content = { NestIcon(IconType.ThumbsDown) },
            )
        }
    }
}

/**
 * Wraps the section in NestApp with empty click handlers, so the buttons do nothing in the
 * preview.
 */
@Composable
@ThemesPreview
fun HomeDetailsFeedbackSectionPreview()  = NestApp { HomeDetailsFeedbackSection({}, {}) }
