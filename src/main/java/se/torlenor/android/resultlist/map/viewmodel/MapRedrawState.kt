/*
 * Enumerates three map redraw outcomes: redraw tiles, refresh, or do nothing.
 */
package se.torlenor.android.resultlist.map.viewmodel

internal enum class MapRedrawState {
    REDRAW_TILES,

    REDRAW_REFRESH,

    REDRAW_NO_ACTION
}
