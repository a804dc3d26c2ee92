package unnamed

/**
 * Interface to allow implementing draggable elements that can update the UI
 *
 */
internal interface Draggable3 {

    /**
     * Take any action in response to the drag input.
     *
     * @param pixels Change in position in pixels
     */
    fun dragBy(pixels: Float)
}
