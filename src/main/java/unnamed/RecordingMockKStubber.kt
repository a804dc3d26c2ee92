/*
 * Stubs a mock call by recording the calls made inside the stubbing block. It then returns a scope
 * through which the caller attaches an answer.
 */
package unnamed

import io.mockk.MockKGateway
import io.mockk.MockKMatcherScope
import io.mockk.MockKStubScope

internal class RecordingMockKStubber(
    callRecorder: () -> MockKGateway.CallRecorder,
    autoHinterFactory: () -> AutoHinter,
) : MockKRecorder(callRecorder, autoHinterFactory), MockKGateway.Stubber {
    override fun <T : Any?> every(
        mockBlock: MockKMatcherScope.() -> T,
        coMockBlock: (suspend MockKMatcherScope.() -> T)?,
    ): MockKStubScope<T, T> {
        // The coroutine is launched only when a suspending block is given.
        coMockBlock?.also { launchCoroutine() }

        // The recorder is switched into stubbing before the block's calls are recorded.
        callRecorder().startStubbing()

        // The same slot goes to both the matcher scope and the returned stub scope.
        val slot = Slot<T>()
        MockKMatcherScope(callRecorder(), slot).recordCalls(mockBlock, coMockBlock)

        val answerOpportunity = callRecorder().answerOpportunity()
        return MockKStubScope(answerOpportunity, callRecorder(), slot)
    }
}
