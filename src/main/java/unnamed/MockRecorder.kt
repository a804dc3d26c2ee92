/*
 * Records mocked calls by running a stubbing block several times through an auto-hinter, one pass
 * per call round. recordCalls builds the block, wraps it with recordingBlock, runs a first pass,
 * asks the call recorder how many rounds it needs, runs the remaining rounds, then closes the
 * recording.
 */
package unnamed

import io.mockk.InternalPlatformDsl
import io.mockk.MockKGateway
import io.mockk.MockKMatcherScope
import io.mockk.impl.InternalPlatform

internal abstract class MockRecorder(
    val callRecorder: () -> MockKGateway.CallRecorder,
    private val autoHinterFactory: () -> AutoHinter
) {
    class RecordingAbortException : RuntimeException()


    /**
     * Turns a failure into RecordingAbortException when the last recorded call returns Nothing, so
     * that the failure ends only the current pass; other exceptions propagate unchanged.
     */
    protected fun <T> recordingBlock(block: () -> T,
                                          checkLastCallReturnsNothing: () -> Boolean): () -> T {
        return {
            try {
                block()
            } catch (e: Exception) {
                if (checkLastCallReturnsNothing()) {
                    throw RecordingAbortException()
                } else {
                    throw e
                }
            }

        }
    }


    @SuppressWarnings("EmptyFunctionBlock")
    protected fun launchCoroutine() = InternalPlatformDsl.runCoroutine { }

    internal fun <T, S: MockKMatcherScope> recordCalls(scope: S, mockBlock: (Transformer<S, T>)?, coMockBlock: (suspend S.() -> T)?) {

        try {
            val callRecorder = callRecorder()
            val recordingBlock =  if (mockBlock != null) {
                {  mockBlock.invoke(scope) }
            } else if (coMockBlock != null) {
                { InternalPlatformDsl.runCoroutine { coMockBlock.invoke(scope) } }
            } else {
                { throw  WrappedRuntimeException("You should specify either 'mockBlock' or 'coMockBlock'") }
            }
            // mockBlock wins when both blocks are given, and coMockBlock runs inside runCoroutine;
            // when neither is given, every pass throws.
            val recordingBlockWithClass =  recordingBlock(recordingBlock, callRecorder::isLastCallReturnsNothing)
            val autohinter =
                autoHinterFactory()

            // The first pass is round 0 with 64 as its round count, since the real count is only
            // estimated afterwards.
            try {
                autohinter.autoHint(
                    callRecorder,
                    0,
                    1 shl 6,
                    recordingBlockWithClass
                )
            } catch (ex: RecordingAbortException) {

            }

            val rounds = callRecorder.estimateCallRounds()
            // For rounds = 3 this runs rounds 1 and 2; when rounds is 1 or less it runs none.
            for (callround in 1 until rounds) {
                try {
                    autohinter.autoHint(
                        callRecorder,
                        callround,
                        rounds,
                        recordingBlockWithClass
                    )
                } catch (ex: RecordingAbortException) {

                }
            }

            callRecorder.round(rounds, rounds)
            callRecorder.done()
        } catch (e:  Throwable) {
            throw InternalPlatform.prettifyRecordingException(e)
        }
    }
}
