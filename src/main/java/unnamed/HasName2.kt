package unnamed

interface HasName2 : Annotated {
    /**
     * Implementers expose name as a ScreenRequest, not a String.
     */
    val name: ScreenRequest
}
