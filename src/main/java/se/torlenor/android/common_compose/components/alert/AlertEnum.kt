/*
 * Declares four fixed alert kinds, whose declaration order sets each ordinal value.
 */
package se.torlenor.android.common_compose.components.alert

enum class AlertEnum {
    Notice, Success, Warning, Danger
}
