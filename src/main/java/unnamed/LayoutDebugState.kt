/*
 * Exposes the forced progress, size and debug-draw settings of a layout being inspected, and
 * accepts its update flag and layout information text.
 */
package unnamed

interface LayoutDebugState {

    val layoutInformationMode: LayoutInformationMode

    val forcedDrawDebug: VisibilityFilter

    val forcedProgress: Float
    val forcedHeight: Int
    val forcedWidth: Int

    fun resetForcedProgress()

    fun setUpdateFlag(needsUpdate: DelegatedState<Long>)

    fun setLayoutInformation(information: String)
}
