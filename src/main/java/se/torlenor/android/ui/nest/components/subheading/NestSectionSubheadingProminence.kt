/*
 * Sizes a section subheading uses to pick its title style and subtitle layout.
 */
package se.torlenor.android.ui.nest.components.subheading

public enum class NestSectionSubheadingProminence {
 
   Small,

   Medium,

   Large;

}
