/*
 * Draws a row of five grade chips, C to A++, and highlights the one whose grade matches the
 * selected grade. AssociationRatingSection lays out the chips. Each AssociationRatingChip compares
 * its grade with the selection, ignoring case, and gets its colours, height and text style from
 * the getAssociationRating helpers. It passes these to RatingChip, which draws centred text inside
 * a rounded, bordered box. The helpers match grades exactly and in lowercase, so chips must be
 * given lowercase grade codes.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

@Composable
fun AssociationRatingChip(
    selectedGrade: String,
    grade: String,
    label: String,
) {
    // The chip is highlighted when its grade matches the selected one, ignoring case
    val selected = selectedGrade.equals(grade, ignoreCase = true)

    // The helpers get the chip's own lowercase grade, not selectedGrade, so a selection such as
    // "AA" still finds the right colours.
    RatingChip(
        text = label,
        backgroundColor = getAssociationRatingBackgroundColor(selected, grade),
        borderColor = getAssociationRatingBorderColor(selected, grade),
        textColor = getAssociationRatingTextColor(selected, grade),
        height = getAssociationRatingChipHeightSize(selected),
        textStyle = getAssociationRatingTextStyle(selected)
    )
}


@Composable
fun AssociationRatingSection(selectedGrade: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.padding),
        horizontalArrangement = Arrangement.spacedBy(
            space = NestTheme.size.spacing,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Call order sets the left-to-right order, lowest grade first. A selectedGrade that
        // matches none of these, such as "", leaves every chip unselected.
        AssociationRatingChip(selectedGrade, "c", "C")
        AssociationRatingChip(selectedGrade, "b", "B")
        AssociationRatingChip(selectedGrade, "a", "A")
        AssociationRatingChip(selectedGrade, "aa", "A+")
        AssociationRatingChip(selectedGrade, "aaa", "A++")
    }
}

/**
 * Previews the section with A+ selected.
 */
@ThemesPreview
@Composable
fun AssociationRatingSectionPreview() = NestApp {
    AssociationRatingSection("aa")
}

@Composable
fun RatingChip(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    borderColor: Color,
    width: Dp = NestTheme.size.spaceLargest,
    height: Dp = NestTheme.size.spaceLarger,
    textStyle: TextStyle,
) {
    // Border and background use the same shape, so the fill follows the rounded border.
    val shape = NestTheme.shape.rounded.large
    Text(
        text = text,
        modifier = modifier
            .border(BorderStroke(NestTheme.size.borderWidth, borderColor), shape)
            .background(backgroundColor, shape)
            .size(width = width, height = height)
            .wrapContentSize(Alignment.Center),
        color = textColor,
        style = textStyle,
        textAlign = TextAlign.Center
    )
}

@Composable
fun getAssociationRatingBackgroundColor(
    selected: Boolean, grade: String
): Color = when {
    // For a selected chip, "c" is danger and "b" is warning. Any other grade, including an unknown
    // one, is success. An unselected chip is neutral whatever its grade.
    selected -> when (grade) {
        "c" -> NestTheme.colors.background.colorBackgroundDangerStrong
        "b" -> NestTheme.colors.background.colorBackgroundWarningStrong
        else -> NestTheme.colors.background.colorBackgroundSuccessStrong
    }

    else -> NestTheme.colors.background.unselected
}

@Composable
fun getAssociationRatingBorderColor(
    selected: Boolean, grade: String
): Color = when {
    // An unselected chip's border uses the unselected background colour, so the border does not
    // show against the fill.
    selected -> when (grade) {
        "c" -> NestTheme.colors.border.danger
        "b" -> NestTheme.colors.border.warning
        else -> NestTheme.colors.border.success
    }

    else -> NestTheme.colors.background.unselected
}

/**
 * A selected chip is spaceLargest tall, the same as the default width. Others keep RatingChip's
 * default height of spaceLarger.
 */
@Composable
fun getAssociationRatingChipHeightSize(
    selected: Boolean,
): Dp = if (selected) NestTheme.size.spaceLargest else NestTheme.size.spaceLarger

@Composable
fun getAssociationRatingTextColor(
    selected: Boolean, grade: String
): Color = when {
    // The A grades get constant white text on their success fill. "c" and "b" use primary body
    // text.
    selected -> when (grade) {
        "a", "aa", "aaa" -> NestTheme.colors.text.colorTextConstantwhite
        else -> NestTheme.colors.text.colorTextBodyPrimary
    }

    else -> NestTheme.colors.text.unselected
}

/**
 * A selected chip gets the larger label style, to match its taller box.
 */
@Composable
fun getAssociationRatingTextStyle(
    selected: Boolean,
): TextStyle = if (selected) NestTheme.typography.labelLarge else NestTheme.typography.labelMedium
