/*
 * Lists three states an input view can be in: default, disabled and read-only.
 */
package se.torlenor.android.ui.nest.interaction

enum class NestInputViewState {
    DEFAULT,
    DISABLED,
    READONLY,
}
