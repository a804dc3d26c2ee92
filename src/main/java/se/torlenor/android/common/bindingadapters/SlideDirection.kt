/*
 * A closed set of two singleton slide directions, Up and Down.
 */
package se.torlenor.android.common.bindingadapters

sealed class SlideDirection {
  object Up : SlideDirection()
  object Down : SlideDirection()
}
