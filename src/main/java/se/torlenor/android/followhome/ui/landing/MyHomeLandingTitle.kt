/*
 * Renders a full-width, centred landing heading using the theme's primary heading colour, title
 * typography and content padding. With sellers it shows one plain string; otherwise it colours the
 * highlight text where it appears inside the default title.
 */
package se.torlenor.android.followhome.ui.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.R

@Composable
fun MyHomeLandingTitle(withSellers: Boolean) {
    val title = if (withSellers) {
        AnnotatedString(stringResource(R.string.myhome_landing_title_with_sellers))
    } else {
        val colors = NestTheme.colors
        val annotatedString = buildAnnotatedString {
            val textDefault = stringResource(R.string.myhome_landing_title)
            val textHighlighted = stringResource(R.string.myhome_landing_title_highlight)

            // If the highlight text is absent, indexOf gives -1, so no style is added and the
            // whole title keeps the heading colour.
            val spanStart = textDefault.indexOf(textHighlighted)
            append(textDefault)
            if (spanStart >= 0) {
                // Only the first occurrence is styled, and the end is exclusive: for "Find your
                // home" with "home", the span runs 10 to 14.
                addStyle(SpanStyle(color = colors.text.colorTextLabelHighlighted), spanStart, spanStart + textHighlighted.length)
            }
        }
        annotatedString
    }

    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.contentPadding,
            ),
        color = NestTheme.colors.text.colorTextHeadingPrimary,
        textAlign = TextAlign.Center,
        style = NestTheme.typography.title,
    )
}

@ThemesPreview
@Composable
private fun MyHomeLandingTitlePreview() {
    NestApp {
        // Previews only the highlighted branch, inside NestApp.
        MyHomeLandingTitle(withSellers = false)
    }
}
