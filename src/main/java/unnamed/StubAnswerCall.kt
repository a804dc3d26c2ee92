/*
 * Chained call that answers an invocation through its stub. The stub must be a StubAnswer, or the
 * cast throws.
 */
package unnamed

import io.mockk.impl.recording.CommonCallRecorder
import io.mockk.Invocation

internal class StubAnswerCall(recorder: CommonCallRecorder) : ChainedCall(recorder) {
    override fun call(invocation: Invocation): Any? {
        val stubAnswer = invocation.stub as StubAnswer

        return stubAnswer.stdObjectAnswer(invocation)
    }
}
