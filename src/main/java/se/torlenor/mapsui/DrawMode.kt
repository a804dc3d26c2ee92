package se.torlenor.mapsui

/**
 * What the map's draw area is doing: not drawing, drawing a new area, or editing the areas drawn.
 */
sealed interface DrawMode {
    data object Inactive : DrawMode

    data object Drawing : DrawMode

    data object Editing : DrawMode
}
