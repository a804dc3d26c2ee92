/*
 * The two visual styles an image chip can take, which select its theme colours.
 */
package se.torlenor.android.ui.components.chip

enum class ImageChipStyle {
  OnImage,
  Tinted,
}
