package se.torlenor.android.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import se.torlenor.android.ui.nest.theme.NestTheme

/** A vertical gap of the theme's medium step between stacked components. */
@Composable
fun VerticalSpacer() {
    Spacer(Modifier.height(NestTheme.size.medium))
}

/** A vertical gap of the theme's medium step between the items of a list. */
@Composable
fun ItemSpacer() {
    Spacer(Modifier.height(NestTheme.size.medium))
}

/** A vertical gap of the theme's small step beside a button or between a card's texts. */
@Composable
fun ButtonSpacer() {
    Spacer(Modifier.height(NestTheme.size.small))
}

/** A vertical gap of the theme's large step above a screen's heading. */
@Composable
fun HeaderSpacer() {
    Spacer(Modifier.height(NestTheme.size.large))
}

/**
 * The gaps screens put between their components, each one step of the theme's size scale. The
 * vertical ones add height only; the others are square, so they also part items in a row.
 */
object ComponentSpacers {
    @Composable
    private fun Gap(size: Dp) = Spacer(Modifier.size(size))

    @Composable
    private fun VerticalGap(size: Dp) = Spacer(Modifier.height(size))

    @Composable
    fun Small() = Gap(NestTheme.size.small)

    @Composable
    fun Medium() = Gap(NestTheme.size.medium)

    @Composable
    fun Large() = Gap(NestTheme.size.large)

    @Composable
    fun spacer() = Gap(NestTheme.size.medium)

    @Composable
    fun Spacer() = Gap(NestTheme.size.medium)

    @Composable
    fun mediumSpacer() = Gap(NestTheme.size.medium)

    @Composable
    fun largeSpacer() = Gap(NestTheme.size.large)

    @Composable
    fun VerticalSpacer() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun verticalSpacer() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun HeightL() = VerticalGap(NestTheme.size.large)

    @Composable
    fun FieldSpacer() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun SectionSpacer() = VerticalGap(NestTheme.size.large)

    @Composable
    fun SectionTitleSpacer() = VerticalGap(NestTheme.size.small)

    @Composable
    fun GridHeaderSpacer() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun BottomSpacer() = VerticalGap(NestTheme.size.large)

    @Composable
    fun BulletSpacer() = Gap(NestTheme.size.small)

    @Composable
    fun ErrorSpacer() = VerticalGap(NestTheme.size.small)

    @Composable
    fun InfoSpacer() = VerticalGap(NestTheme.size.medium)

    @Composable
    fun LoginSpacer() = VerticalGap(NestTheme.size.medium)

    /** A divider line with a medium gap above and below it. */
    @Composable
    fun SectionDivider() = HorizontalDivider(Modifier.padding(vertical = NestTheme.size.medium))
}

/** The gap screens put between their components, the theme's medium step (ComponentSpacers.spacer). */
@Composable
fun spacer() = ComponentSpacers.spacer()

/** The gap screens put between their components, the theme's medium step (ComponentSpacers.Spacer). */
@Composable
fun Spacer() = ComponentSpacers.Spacer()

/** The medium vertical gap between a screen's components (ComponentSpacers.verticalSpacer). */
@Composable
fun verticalSpacer() = ComponentSpacers.verticalSpacer()

/** The large vertical gap between a screen's sections (ComponentSpacers.SectionSpacer). */
@Composable
fun SectionSpacer() = ComponentSpacers.SectionSpacer()
