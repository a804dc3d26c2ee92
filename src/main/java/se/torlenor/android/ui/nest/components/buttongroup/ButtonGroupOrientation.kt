/*
 * Names the two layouts a caller can request for a button group.
 */
package se.torlenor.android.ui.nest.components.buttongroup

enum class ButtonGroupOrientation { Vertical, Horizontal }
