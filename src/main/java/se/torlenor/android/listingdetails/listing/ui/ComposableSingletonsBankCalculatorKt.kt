/*
 * Holds four composable lambdas as shared object values. Two are themed text layouts whose content
 * comes from the caller: one string, or a list of three strings. The other two render
 * BankPremiumPlacement and BankCalculator with the state returned by each state type's sample().
 * Colours, padding and typography all come from NestTheme.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.AlignmentScope
import unnamed.BankPremiumPlacementState

internal object `ComposableSingletons$BankCalculatorKt` {
    /**
     * Renders one string at full width, with equal start and end padding of
     * NestTheme.size.contentPadding, primary text colour and body style. The AlignmentScope
     * receiver is not used in the body.
     */
    internal val `lambda$2010081213`: @Composable AlignmentScope.(String) -> Unit = { text ->
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NestTheme.size.contentPadding,
                    end = NestTheme.size.contentPadding,
                ),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
        )
    }

    /**
     * Reads exactly indices 0, 1 and 2, so a list with fewer than three items throws
     * IndexOutOfBoundsException and items past the third are ignored. The three strings stack
     * vertically as title, body and caption, each with the same vertical textPadding.
     */
    internal val `lambda$981569528`: @Composable AlignmentScope.(List<String>) -> Unit = { strings ->
        Column(
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = strings[0],
                modifier = Modifier.padding(vertical = NestTheme.size.textPadding),
                color = NestTheme.colors.text.primary,
                textAlign = TextAlign.Start,
                style = NestTheme.typography.title,
            )
            Text(
                text = strings[1],
                modifier = Modifier.padding(vertical = NestTheme.size.textPadding),
                color = NestTheme.colors.text.primary,
                textAlign = TextAlign.Start,
                style = NestTheme.typography.body,
            )
            // Only this third line uses the secondary text colour, which sets it apart from the
            // two lines above it.
            Text(
                text = strings[2],
                modifier = Modifier.padding(vertical = NestTheme.size.textPadding),
                color = NestTheme.colors.text.secondary,
                textAlign = TextAlign.Start,
                style = NestTheme.typography.caption,
            )
        }
    }

    /**
     * The three-argument callback (String, String, Boolean) ignores its arguments, so nothing
     * reacts to interaction.
     */
    internal val `lambda$-92697327`: @Composable () -> Unit = {
        BankPremiumPlacement(
            BankPremiumPlacementState.sample(),
            { _: String, _: String, _: Boolean -> },
        )
    }

    /**
     * Passes BankCalculatorState.sample() unchanged.
     */
    internal val `lambda$1764835458`: @Composable () -> Unit = {
        BankCalculator(
            BankCalculatorState.sample(),
        )
    }
}
