/*
 * Holds a wrapped RememberObserver and a replaceable after label whose setter only stores the new
 * value.
 */
package unnamed

internal open class WrappingDelegate(override val wrapped: RememberObserver, after: JumpLabel) : WrapperNode {
  var after: JumpLabel = after
    set(value) {
      field = value
    }
}
