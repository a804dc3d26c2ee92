/*
 * A verifier that starts verification on the call recorder with the given parameters. It records
 * the calls made in the block inside a MockKVerificationScope. Afterwards it resets the recorder,
 * even if recording throws.
 */
package unnamed

import io.mockk.MockKGateway
import io.mockk.MockKVerificationScope
import io.mockk.impl.stub.StubRepository

internal class VerificationCallRecorder(
        callRecorder: Function0<MockKGateway.CallRecorder>,
        stubRepo: StubRepository,
        autoHinterFactory: Function0<AutoHinter>
) : MockRecorder(callRecorder, autoHinterFactory), MockKGateway.Verifier {
  private val stubRepository = stubRepo
  override fun verify(params: MockKGateway.VerificationParameters, mockBlock: Function1<MockKVerificationScope, Unit>?, coMockBlock: (suspend MockKVerificationScope.() -> Unit)?) {
    if (coMockBlock != null) {
      // A suspend block triggers launchCoroutine before verification starts.
      launchCoroutine()
    }
    callRecorder().startVerification(params)
    val slot = Slot<Function<*>>()
    val mockKVerificationScope = MockKVerificationScope(callRecorder(), slot)
    try {
      recordCalls(mockKVerificationScope, mockBlock, coMockBlock)
    } finally {
      callRecorder().reset()
    }
  }
}
