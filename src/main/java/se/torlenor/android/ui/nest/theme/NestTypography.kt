/*
 * Defines two complete sets of text styles and a composable sample that draws one line per style.
 * The `NestTypographySet` type is built three times: once with every slot at `TextStyle.Default`
 * as the composition-local fallback, once as the default token set and once as the tablet token
 * set. Headings use the `torlenor_bonad` font resource and every other style uses `roboto_flex`,
 * each wrapped in a one-entry `FontFamily` that is shared by all styles. The two token sets have
 * the same slots, so callers pick a set and read styles by slot name without knowing which set is
 * active. The preview reads `NestTheme.typography`, so what it shows depends on the set in effect
 * where it is called.
 */
package se.torlenor.android.ui.nest.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R
import unnamed.NestTypography as NestTypographySet

/**
 * Because every slot is `TextStyle.Default`, code that reads this local with no provider above it
 * gets unstyled text instead of a failure. Being a static local, a newly provided value recomposes
 * the whole subtree below the provider rather than only the readers.
 */
internal val LocalNestTypography = staticCompositionLocalOf {
    NestTypographySet(
        headingXtraLarge = TextStyle.Default,
        headingLarge = TextStyle.Default,
        headingMedium = TextStyle.Default,
        titleLarge = TextStyle.Default,
        titleMedium = TextStyle.Default,
        titleSmall = TextStyle.Default,
        titleXtraSmall = TextStyle.Default,
        bodyLarge = TextStyle.Default,
        bodyLargeStrong = TextStyle.Default,
        bodyMedium = TextStyle.Default,
        bodyMediumStrong = TextStyle.Default,
        bodySmall = TextStyle.Default,
        bodySmallStrong = TextStyle.Default,
        labelLarge = TextStyle.Default,
        labelLargeWeak = TextStyle.Default,
        labelMedium = TextStyle.Default,
        labelMediumWeak = TextStyle.Default,
        labelSmall = TextStyle.Default,
        labelSmallWeak = TextStyle.Default,
    )
}

/**
 * The family has one entry that declares no weight, and none of the heading styles set
 * `fontWeight`, so headings use this entry as declared.
 */
private val torlenorFont = FontFamily(
    Font(R.font.torlenor_bonad),
)

/**
 * The family has one entry, and the styles request Medium and SemiBold weights from it. Each
 * requested weight is resolved against this single entry rather than against separate per-weight
 * files.
 */
private val robotoFlexFont = FontFamily(
    Font(R.font.roboto_flex),
)

/**
 * Default token set. Headings get tighter letter spacing as size grows: 26sp uses -0.2, 32sp uses
 * -0.25 and 41sp uses -0.3. The Strong and Weak variants differ from their base style only in
 * weight, SemiBold against Medium. The six body styles set no `hyphens` and so keep the
 * unspecified value, while headings, titles and labels set `Hyphens.Auto`.
 */
internal val NestTypographyTokens = NestTypographySet(
    headingXtraLarge = TextStyle(
        fontFamily = torlenorFont,
        fontSize = 41.sp,
        lineHeight = 52.sp,
        letterSpacing = (-0.3).sp,
        hyphens = Hyphens.Auto,
    ),
    headingLarge = TextStyle(
        fontFamily = torlenorFont,
        fontSize = 32.sp,
        lineHeight = 40.sp,
        letterSpacing = (-0.25).sp,
        hyphens = Hyphens.Auto,
    ),
    headingMedium = TextStyle(
        fontFamily = torlenorFont,
        fontSize = 26.sp,
        lineHeight = 32.sp,
        letterSpacing = (-0.2).sp,
        hyphens = Hyphens.Auto,
    ),
    titleLarge = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 29.sp,
        lineHeight = 36.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    titleMedium = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 23.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    titleSmall = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    titleXtraSmall = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    bodyLarge = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.3.sp,
    ),
    bodyLargeStrong = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.3.sp,
    ),
    bodyMedium = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.3.sp,
    ),
    bodyMediumStrong = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.3.sp,
    ),
    bodySmall = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp,
    ),
    bodySmallStrong = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp,
    ),
    labelLarge = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelLargeWeak = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelMedium = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelMediumWeak = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelSmall = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelSmallWeak = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
)

/**
 * Tablet set. It differs from the default set only in the three heading styles, and each one moves
 * up a step. Tablet `headingMedium` equals default `headingLarge` (32/40sp, -0.25), tablet
 * `headingLarge` equals default `headingXtraLarge` (41/52sp, -0.3), and `headingXtraLarge` grows
 * to 52/64sp at -0.4. Every title, body and label entry is identical to the default set, so any
 * change to one of those must be made in both sets to keep them equal.
 */
internal val NestTabletTypographyTokens = NestTypographySet(
    headingXtraLarge = TextStyle(
        fontFamily = torlenorFont,
        fontSize = 52.sp,
        lineHeight = 64.sp,
        letterSpacing = (-0.4).sp,
        hyphens = Hyphens.Auto,
    ),
    headingLarge = TextStyle(
        fontFamily = torlenorFont,
        fontSize = 41.sp,
        lineHeight = 52.sp,
        letterSpacing = (-0.3).sp,
        hyphens = Hyphens.Auto,
    ),
    headingMedium = TextStyle(
        fontFamily = torlenorFont,
        fontSize = 32.sp,
        lineHeight = 40.sp,
        letterSpacing = (-0.25).sp,
        hyphens = Hyphens.Auto,
    ),
    titleLarge = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 29.sp,
        lineHeight = 36.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    titleMedium = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 23.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    titleSmall = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    titleXtraSmall = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    bodyLarge = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.3.sp,
    ),
    bodyLargeStrong = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.3.sp,
    ),
    bodyMedium = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.3.sp,
    ),
    bodyMediumStrong = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.3.sp,
    ),
    bodySmall = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp,
    ),
    bodySmallStrong = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp,
    ),
    labelLarge = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelLargeWeak = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelMedium = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelMediumWeak = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelSmall = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
    labelSmallWeak = TextStyle(
        fontFamily = robotoFlexFont,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.sp,
        hyphens = Hyphens.Auto,
    ),
)

/**
 * Draws one `Text` for each of the 19 slots in declaration order, with the label naming its slot.
 * No preview annotation is present, so it renders only where another composable calls it. Adding a
 * slot to `NestTypographySet` also needs a matching `Text` here, or the new style never appears.
 */
@Composable
internal fun NestTypographyPreview() {
    // Read once and reused by every row, so all rows come from the same set.
    val typography = NestTheme.typography
    // The column has padding but no scrolling. If every label fits on one line, the line heights
    // add up to 500sp (52+40+32 for headings, 36+28+24+24 for titles, 28+28+24+24+20+20 for body,
    // 24+24+20+20+16+16 for labels), plus 32dp of vertical padding. Anything beyond the available
    // height is not reachable.
    Column(modifier = Modifier.padding(16.dp)) {
        // Every row uses the same `contentEmphasis` colour, so the only difference between rows is
        // the style under test.
        Text(
            text = "Heading Xtra Large",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.headingXtraLarge,
        )
        Text(
            text = "Heading Large",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.headingLarge,
        )
        Text(
            text = "Heading Medium",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.headingMedium,
        )
        // First row drawn with `robotoFlexFont`. It comes right after the headings, so the change
        // of family shows up between adjacent rows.
        Text(
            text = "Title Large",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.titleLarge,
        )
        Text(
            text = "Title Medium",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.titleMedium,
        )
        Text(
            text = "Title Small",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.titleSmall,
        )
        // `titleXtraSmall` and `labelLarge` have identical values (SemiBold, 16/24sp, 0 spacing,
        // auto hyphens), so this row and the Label Large row should look the same.
        Text(
            text = "Title XtraSmall",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.titleXtraSmall,
        )
        // The body rows are the only ones without `Hyphens.Auto`, so a long label here wraps
        // without automatic hyphenation.
        Text(
            text = "Body Large",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.bodyLarge,
        )
        Text(
            text = "Body Large Strong",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.bodyLargeStrong,
        )
        Text(
            text = "Body Medium",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.bodyMedium,
        )
        // Same size, weight and line height as Label Large, but with 0.3sp letter spacing instead
        // of 0, so these two rows show only the spacing difference.
        Text(
            text = "Body Medium Strong",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.bodyMediumStrong,
        )
        Text(
            text = "Body Small",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.bodySmall,
        )
        Text(
            text = "Body Small Strong",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.bodySmallStrong,
        )
        Text(
            text = "Label Large",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.labelLarge,
        )
        // Weak rows pair with the row above and differ only by Medium against SemiBold weight.
        Text(
            text = "Label Large Weak",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.labelLargeWeak,
        )
        Text(
            text = "Label Medium",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.labelMedium,
        )
        Text(
            text = "Label Medium Weak",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.labelMediumWeak,
        )
        Text(
            text = "Label Small",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.labelSmall,
        )
        // Last and smallest row at 12/16sp. Its line height is a third of the tablet-sized
        // headings when those are in effect.
        Text(
            text = "Label Small Weak",
            color = NestTheme.colors.contentEmphasis.color,
            style = typography.labelSmallWeak,
        )
    }
}
