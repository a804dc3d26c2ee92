/*
 * Draws a clickable sorting label: an up/down arrow icon followed by annotated text supplied by
 * the caller. A private preview stacks two such rows around a thick divider. The whole row reacts
 * to clicks without a ripple or any other press indication, so the caller's onClick is the only
 * visible response. Span styles inside the passed AnnotatedString take precedence, while the
 * color, weight and font family set here fill in only where no span sets them.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.interaction.MutableInteractionSource

import se.torlenor.android.R.drawable as ResourceDrawables
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Used only for tooling previews; TorlenorApp3 supplies the theme that MaterialTheme.colorScheme
 * and TorlenorColors read inside the row.
 */
@ThemesPreview
@Composable
private fun AnnotatedSortingPreview() {
    val annotatedString = buildAnnotatedString {
        // This bold span overrides the Text's FontWeight.Normal for the whole label, showing how
        // callers can emphasise all or part of it.
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append("Senast säljdatum")
        }
    }
    TorlenorApp3 {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnnotatedSortingResource(
                modifier = Modifier.padding(TorlenorSize.space_normal),
                annotatedSorting = annotatedString,
                onClick = {}
            )
            Divider(thickness = 5.dp)
            AnnotatedSortingResource(
                modifier = Modifier.padding(TorlenorSize.space_normal),
                annotatedSorting = annotatedString,
                onClick = {}
            )
        }
    }
}

@Composable
fun AnnotatedSortingResource(
    modifier: Modifier,
    annotatedSorting: AnnotatedString,
    onClick: () -> Unit
) {
    // remember keeps one interaction source across recompositions, and an explicit source is
    // passed because the clickable overload with indication = null takes one.
    val interactionSource = remember { MutableInteractionSource() }
    // fillMaxWidth followed by wrapContentWidth(Start) gives the row the full width but measures
    // its content at natural width, pinned to the start. Because clickable comes after that, the
    // tappable area covers only the icon and text, not the empty rest of the line.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.Start)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon has a fixed 20 dp size, and its content description gives screen readers a
        // label that stays the same whatever text is passed in.
        Icon(
            painter = painterResource(ResourceDrawables.ic_arrow_up_arrow_down),
            contentDescription = stringResource(ResourceIds.broker_search_change_sorting_cont_desc),
            modifier = Modifier.size(20.dp),
            tint = TorlenorColors.iconTint()
        )
        // The end padding keeps space after the label. FontWeight.Normal and the colour here apply
        // only to ranges whose spans leave them unset.
        Text(
            text = annotatedSorting,
            modifier = Modifier
                .padding(start = TorlenorSize.space_small, end = TorlenorSize.space_normal)
                .wrapContentWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Companion.SansSerif,
            textAlign = TextAlign.Start
        )
    }
}
