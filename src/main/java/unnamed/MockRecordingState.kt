/*
 * Ends recording of an every { ... } stubbing block. recordingDone first requires that at least
 * one call was recorded and throws a WrappedRuntimeException with guidance when none was. It then
 * passes the recorder to the result of recorder.factories.h() and casts that result to
 * ChainedCall.
 */
package unnamed

import io.mockk.impl.recording.CommonCallRecorder
import io.mockk.impl.recording.states.RecordingState

internal class MockRecordingState(recorder: CommonCallRecorder) : RecordingState(recorder) {
    private fun checkMissingCalls() {
        if (recorder.calls.isEmpty()) {
            throw WrappedRuntimeException(
                "Missing mocked calls inside every { ... } block: make sure the object inside the block is a mock \n" +
                        "Note: if you tried to stub a Kotlin inline function, it cannot be mocked. Inline functions are inlined at call sites, so no call is recorded. Extract a non-inline wrapper or mock the dependencies used inside the inline function."
            )
        }
    }

    override fun recordingDone(): ChainedCall {
        checkMissingCalls()
        return recorder.factories.h()(recorder) as ChainedCall
    }
}
