package unnamed

internal interface HasName {

    /**
     * name is a ScreenRequest, not a String.
     */
    val name: ScreenRequest
}
