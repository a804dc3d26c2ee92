/*
 * Lists the four alert kinds: Notice, Success, Warning and Danger.
 */
package se.torlenor.android.ui.components.alert

enum class AlertEnum {
    Notice,
    Success,
    Warning,
    Danger,
}
