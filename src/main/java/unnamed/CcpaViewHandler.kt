package unnamed

/**
 * Interface for handling display of uspNoticeView (CCPA).
 */
interface CcpaViewHandler {

    /**
     * Creates and returns a [CcpaView] view.
     *
     * @param initialViewOptions Instructions for which version of the pop up view to create.
     */
    fun createView(initialViewOptions: CcpaInitialViewOptions): CcpaView

    /**
     * Returns true if the view is showing on the screen, else false.
     */
    fun isShowing(): Boolean

    /**
     * Calling this method will remove the uspNoticeView from the view.
     */
    fun dismiss()

}
