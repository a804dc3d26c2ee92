package unnamed

/**
 * Thrown when an illegal frame is received.
 */
public class IllegalFrameException(public val violation: String) : Exception(),
  CopyableThrowable<IllegalFrameException> {
  /**
   * Built from violation on every read rather than stored.
   */
  public override val message: String
    get() = "Received illegal frame: $violation"

  /**
   * The copy keeps the violation text and passes this exception to initCauseBridge.
   */
  override fun createCopy() = IllegalFrameException(violation).also {
    it.initCauseBridge(this)
  }
}
