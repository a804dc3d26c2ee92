package unnamed

import android.view.DragEvent

/**
 * Holds a platform [DragEvent].
 */
class DragEventHolder(val event: DragEvent?)
