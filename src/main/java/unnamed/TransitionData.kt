/*
 * Holds optional transition specs, a hold flag and tagged effects; by default nothing is set.
 */
package unnamed

internal data class TransitionData(
    val fade: FadeSpec? = null,
    val slide: SlideSpec? = null,
    val changeSize: ChangeSizeSpec? = null,
    val scale: ScaleSpec? = null,
    val veil: VeilSettings? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Tagged<*>, Effect> = emptyMap()
)
