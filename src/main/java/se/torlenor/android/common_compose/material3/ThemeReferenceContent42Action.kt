/*
 * Holds the empty click handler that ThemeReferenceContent42 passes as onClick.
 */
package se.torlenor.android.common_compose.material3

internal val ThemeReferenceContent42Action = { }
