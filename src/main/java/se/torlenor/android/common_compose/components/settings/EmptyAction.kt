/*
 * No-op callback for parameters that need a click handler.
 */
package se.torlenor.android.common_compose.components.settings

internal val EmptyAction = fun() {}
