/*
 * Shows the broker's "about me" section as a centred column with a small subheading. Below the
 * subheading it shows either a secondary-coloured placeholder message, when there is no
 * presentation text, or the text itself. The text goes through a translation toggle, which passes
 * the string to display into an expandable text block. A preview feeds strings supplied by
 * EmptyHolder.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TogglableTranslationContainer
import se.torlenor.android.ui.components.text.ExpandableText
import se.torlenor.android.ui.utils.preview.FullPreview
import se.torlenor.android.R.string as BrokerProfileStrings
import unnamed.EmptyHolder
import unnamed.NestApp

@Composable
fun BrokerWrittenPresentation(
    writtenPresentation: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.defaultPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NestSubheading(
            title = stringResource(BrokerProfileStrings.broker_about_me),
            prominence = NestSectionSubheadingProminence.Small,
            modifier = Modifier
                .padding(
                    top = NestTheme.size.defaultPadding,
                    start = NestTheme.size.defaultPadding,
                    end = NestTheme.size.defaultPadding,
                )
                .testTag("broker_section_written_presentation"),
        )
        // Both null and "" take the placeholder path. A whitespace-only string is not empty, so it
        // goes on to the translation container.
        if (writtenPresentation.isNullOrEmpty()) {
            Text(
                text = stringResource(BrokerProfileStrings.broker_presentation_empty),
                modifier = Modifier.padding(NestTheme.size.defaultPadding),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.secondary,
                textAlign = TextAlign.Start,
            )
            // Column's content lambda is inline, so this returns from BrokerWrittenPresentation
            // itself and skips the translation block. Nothing else follows in the column, so
            // nothing else is lost.
            return
        }

        // writtenPresentation is smart-cast to non-null here because of the check above, and the
        // lambda receives whichever text the container chooses to show.
        TogglableTranslationContainer(
            string = writtenPresentation,
        ) { translatedText ->
            ExpandableText(
                text = translatedText,
            )
        }
    }
}

/**
 * Renders once for each value supplied by EmptyHolder.
 */
@FullPreview
@Composable
fun BrokerWrittenPresentationExpandablePreview(@PreviewParameter(EmptyHolder::class) writtenPresentation: String) {
    NestApp {
        BrokerWrittenPresentation(writtenPresentation = writtenPresentation)
    }
}
