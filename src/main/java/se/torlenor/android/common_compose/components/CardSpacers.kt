package se.torlenor.android.common_compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import se.torlenor.android.ui.nest.theme.NestTheme

/** A vertical gap of the theme's medium step between the items of a list. */
@Composable
fun ItemSpacer() {
    Spacer(Modifier.height(NestTheme.size.medium))
}

/**
 * The gaps cards put between their parts, each one step of the theme's size scale. The vertical
 * ones add height only; the others are square, so they also part items in a row.
 */
object CardSpacers {
    @Composable
    private fun Gap(size: Dp) = Spacer(Modifier.size(size))

    @Composable
    private fun VerticalGap(size: Dp) = Spacer(Modifier.height(size))

    /** The plain card gap, for callers that write CardSpacers(). */
    @Composable
    operator fun invoke() = Gap(NestTheme.size.medium)

    @Composable
    fun Small() = Gap(NestTheme.size.small)

    @Composable
    fun GapSmall() = Gap(NestTheme.size.small)

    @Composable
    fun spacerSmall() = Gap(NestTheme.size.small)

    @Composable
    fun Medium() = Gap(NestTheme.size.medium)

    @Composable
    fun spacerMedium() = Gap(NestTheme.size.medium)

    @Composable
    fun spacer() = Gap(NestTheme.size.medium)

    @Composable
    fun itemSpacer() = Gap(NestTheme.size.medium)

    @Composable
    fun spacerBetweenButtons() = Gap(NestTheme.size.medium)

    @Composable
    fun spacerAtEnd() = Gap(NestTheme.size.normal)

    @Composable
    fun Large() = Gap(NestTheme.size.large)

    @Composable
    fun Top() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun Bottom() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun bottomSpacer() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun Vertical() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun VerticalSpacer() = VerticalGap(NestTheme.size.medium)
}

// The names screens call these gaps by, each one of the CardSpacers steps.
@Composable
fun CardSpacer() = CardSpacers()

@Composable
fun cardSpacer() = CardSpacers.spacer()

@Composable
fun CardSpacerTop() = CardSpacers.Top()

@Composable
fun CardSpacerBottom() = CardSpacers.Bottom()

@Composable
fun BottomSpacer() = CardSpacers.Bottom()

@Composable
fun TextSpacer() = CardSpacers.Small()

/** The gap above an error message, as the ui ComponentSpacers.ErrorSpacer. */
@Composable
fun ErrorSpacer() = Spacer(Modifier.height(NestTheme.size.small))

/** The gap between the sections of a screen, as the ui ComponentSpacers.SectionSpacer. */
@Composable
fun SectionSpacer() = Spacer(Modifier.height(NestTheme.size.large))

@Composable
fun contentSpacer() = CardSpacers.spacer()
