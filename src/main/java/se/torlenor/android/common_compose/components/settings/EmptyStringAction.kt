/*
 * No-op string callback that discards any value passed to it.
 */
package se.torlenor.android.common_compose.components.settings

internal val EmptyStringAction: (String) -> Unit = {}
