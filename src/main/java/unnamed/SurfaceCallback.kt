/*
 * Receives SurfaceHolder lifecycle callbacks, forwards them to the dispatcher base class and
 * remembers the last size it sent.
 */
package unnamed

import android.view.SurfaceHolder

class SurfaceCallback(
    scope: mh7
) : SurfaceEventDispatcher(scope), SurfaceHolder.Callback {

    /**
     * -1 stands for no size seen yet, so the first surfaceChanged with a real size dispatches.
     */
    private var surfaceWidth = -1
    private var surfaceHeight = -1

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Only a size change is forwarded; e.g. after 1080x1920, a repeat of 1080x1920 is dropped,
        // and a format change alone never dispatches.
        if (surfaceWidth != width || surfaceHeight != height) {
            surfaceWidth = width
            surfaceHeight = height
            dispatchSurfaceChanged(holder.surface, width, height)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Seeds the cached size from the frame rect, so a following surfaceChanged with the same
        // size is skipped.
        val surfaceFrame = holder.surfaceFrame
        surfaceWidth = surfaceFrame.width()
        surfaceHeight = surfaceFrame.height()
        dispatchSurfaceCreated(holder.surface, surfaceWidth, surfaceHeight)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        dispatchSurfaceDestroyed(holder.surface)
    }
}
