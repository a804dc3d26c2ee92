/*
 * Holds ready-made composable lambdas that each render one NestSectionHeading sample. The samples
 * vary prominence, heading length and line limit, and all share the same trailing "See All"
 * chevron action. Each lambda takes no arguments and can be invoked from any composable scope.
 */
package se.torlenor.android.ui.nest.components.sectionheading

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.icons.IconType

/**
 * The outer object only groups the samples. The nested object is internal, so the samples are
 * reachable only within this module.
 */
object ComposableSingletons {

    // Sample section headings with a trailing "See All" action.
    internal object NestSectionHeadingKt {
        /**
         * Leaves maxLines unset, so wrapping follows whatever default NestSectionHeading declares.
         */
        internal val largeHeading: @Composable () -> Unit = {
            NestSectionHeading(
                heading = "Large Heading runs long",
                prominence = NestSectionHeadingProminence.Large,
                subheading = "Large subheading",
                action = NestSectionHeadingItemAction.buttonTrailingIcon(
                    onClick = {},
                    label = "See All",
                    iconType = IconType.ChevronRight,
                ),
            )
        }

        /**
         * Matches largeHeading except for a longer heading and maxLines = 2, which exercises the
         * line cap on text that would otherwise wrap further.
         */
        internal val truncatedLargeHeading: @Composable () -> Unit = {
            NestSectionHeading(
                heading = "Large Heading runs long so long it needs to be cut off",
                prominence = NestSectionHeadingProminence.Large,
                subheading = "Large subheading",
                maxLines = 2,
                action = NestSectionHeadingItemAction.buttonTrailingIcon(
                    onClick = {},
                    label = "See All",
                    iconType = IconType.ChevronRight,
                ),
            )
        }

        /**
         * Pairs ExtraLarge prominence with a short heading, so the larger style shows without
         * wrapping.
         */
        internal val extraLargeHeading: @Composable () -> Unit = {
            NestSectionHeading(
                heading = "Extra Large",
                prominence = NestSectionHeadingProminence.ExtraLarge,
                subheading = "Extra large subheading",
                action = NestSectionHeadingItemAction.buttonTrailingIcon(
                    onClick = {},
                    label = "See All",
                    iconType = IconType.ChevronRight,
                ),
            )
        }
    }
}
