/*
 * Lists three card styles as plain constants with no attached values.
 */
package se.torlenor.android.ui.nest.components.messagecard

enum class MessageCardVariant {
    Default,
    Tinted,
    Info
}
