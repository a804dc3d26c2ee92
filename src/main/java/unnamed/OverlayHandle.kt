package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority

/**
 * An interface for managing the visibility and lifecycle of an overlay by returning whether it
 * [isVisible] and what its underlying [transition] state is. As well as providing means to
 * control that visibility with [show] and [dismiss].
 */
internal interface OverlayHandle {

  /** Returns `true` if this overlay is currently showing and `false` otherwise. */
  val isVisible: Boolean

  /** Returns `true` if this overlay is persistent. */
  val isPersistent: Boolean

  /** Returns the underlying transition of the overlay controlled by this [OverlayHandle]. */
  val transition: MutableTransitionState<Boolean>

  /**
   * Shows the overlay controlled by this [OverlayHandle] with the provided [mutatePriority].
   */
  suspend fun show(mutatePriority: MutatePriority = MutatePriority.Default)

  /**
   * Requests the overlay managed by this [OverlayHandle] to be hidden.
   */
  fun dismiss()

  /**
   * Releases any resources held by the [OverlayHandle].
   */
  fun onDispose()
}
