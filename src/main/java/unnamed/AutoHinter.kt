/*
 * Starts a call-recorder round for the given range, then runs the block.
 */
package unnamed

import io.mockk.MockKGateway

internal open class AutoHinter {
  @Throws(ClassNotFoundException::class)
  open fun <T> autoHint(callRecorder: MockKGateway.CallRecorder, first: Int, last: Int, block: () -> T) {
    callRecorder.round(first, last)
    block()
  }
}
