/*
 * Selects the heading text style and the trailing text's top spacing.
 */
package se.torlenor.android.ui.nest.components.sectionheading

enum class NestSectionHeadingProminence {
    Medium, Large, ExtraLarge
}
