/*
 * Shows a bottom sheet that asks why a valuation seems off. The user picks exactly one of four
 * answers, and the sheet passes the chosen FeedbackResponse to the caller. The public sheet wraps
 * private content that holds the selection and validation state. Submitting with nothing picked
 * shows an inline error instead of calling back, and a valid submit calls onResponse and then
 * onError. A footer adds a styled help text followed by a tappable web link.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import se.torlenor.android.common.analytics.model.FeedbackResponse
import se.torlenor.android.myhome.R
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestPreviewTheme

@Composable
fun ValuationFeedbackBottomSheet(
    onResponse: (FeedbackResponse) -> Unit,
    onError: () -> Unit,
) {
    // Dismissing the sheet routes to onError, so callers get that callback both on dismissal and
    // after a successful answer.
    NestBottomSheet(
        false,
        title = stringResource(id = R.string.feedback_appreciate_message),
        dismissAction = onError,
    ) {
        // Order matters here: the response is delivered before onError runs.
        ValuationFeedbackBottomSheetContent(
            modifier = Modifier.padding(this),
            onResponse = { response ->
                onResponse(response)
                onError()
            },
        )
    }
}

@Composable
private fun ValuationFeedbackBottomSheetContent(
    modifier: Modifier = Modifier,
    onResponse: (FeedbackResponse) -> Unit,
) {
    // Null means nothing has been chosen yet, and it stays null until a checkbox is tapped;
    // remember keeps the value across recompositions while the content stays composed.
    var selected by remember { mutableStateOf<FeedbackResponse?>(null) }
    // Set only by a submit with no selection, and cleared again by any later pick.
    var showError by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = NestTheme.colors.background.surface)
            .padding(NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = R.string.my_home_feedback_question),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.headline,
        )

        Spacer(Modifier.height(NestTheme.size.spacingLarge))

        // Each label is paired with the response it reports, and list order is display order.
        val options = listOf(
            stringResource(id = R.string.my_home_feedback_high) to FeedbackResponse.TOO_HIGH_VALUATION,
            stringResource(id = R.string.my_home_feedback_medium) to FeedbackResponse.SPAN_TOO_LARGE,
            stringResource(id = R.string.my_home_feedback_low) to FeedbackResponse.TOO_LOW_VALUATION,
            stringResource(id = R.string.my_home_feedback_other) to FeedbackResponse.OTHER,
        )

        // The checkboxes act as a single choice: each is checked only when its response equals
        // selected, so tapping another option moves the check. Tapping the checked one again keeps
        // it selected, because the handler ignores the new checked value.
        options.forEach { (label, response) ->
            NestFloatingListItem(
                title = label,
                accessory = FloatingListItem.checkbox(
                    isChecked = response == selected,
                    onCheckedChange = {
                        selected = response
                        showError = false
                    }
                )
            )
        }

        Spacer(Modifier.height(NestTheme.size.spacingMedium))

        // The error text and its spacer appear together, so the layout shifts down only while the
        // error is shown.
        if (showError) {
            Text(
                text = stringResource(R.string.my_home_feedback_select_error),
                color = NestTheme.colors.text.error,
                style = NestTheme.typography.caption,
            )
            Spacer(Modifier.height(NestTheme.size.spacingMedium))
        }

        // With a selection, its response is forwarded; otherwise showError becomes true and
        // nothing is sent.
        NestButton(
            label = stringResource(id = R.string.survey_submit_answer),
            onClick = {
                selected?.let { onResponse(it) } ?: run { showError = true }
            }
        )

        Spacer(Modifier.height(NestTheme.size.spacingMedium))

        ClickableLink()
    }
}

/**
 * Builds one Text from three pieces: a secondary-coloured help sentence, a space, then a link
 * span.
 */
@Composable
fun ClickableLink() {
    // Matches the help text in size, weight and letter spacing, so the link differs only in
    // colour.
    val linkStyle = SpanStyle(
        color = NestTheme.colors.text.link,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.25.sp,
    )

    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = NestTheme.colors.text.secondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.25.sp,
            )
        ) {
            append(stringResource(R.string.my_home_feedback_more_info))
        }
        append(" ")
        // LinkAnnotation.Url makes this span open the address when tapped, styled with linkStyle,
        // and the visible text is the address itself.
        withLink(
            LinkAnnotation.Url("https://www.property-portal.example/kundservice", styles = TextLinkStyles(style = linkStyle))
        ) {
            append("https://www.property-portal.example/kundservice")
        }
    }

    Text(
        text = annotatedText,
    )
}

/**
 * Preview of the full sheet with no-op callbacks.
 */
@ThemesPreview
@Composable
fun ValuationFeedbackBottomSheetPreview() {
    NestPreviewTheme {
        ValuationFeedbackBottomSheet(
            onResponse = {},
            onError = {},
        )
    }
}
