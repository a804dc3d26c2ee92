/*
 * Holds an empty () -> Unit lambda; invoking it does nothing.
 */
package se.torlenor.android.common_compose.material3

internal val ThemeReferenceNoOpA = { }
