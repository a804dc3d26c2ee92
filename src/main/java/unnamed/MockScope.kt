/*
 * Base for mock scopes, where mock() runs doMock and hands its undo function to the registry.
 * unmock() takes a cancellation back from the registry and runs it. The plus operator pairs two
 * scopes.
 */
package unnamed

import io.mockk.MockKCancellationRegistry

abstract class MockScope {

    fun mock() {
        val cancellation = doMock()
        MockKCancellationRegistry.pushCancellation(cancellation)
    }

    operator fun plus(scope: MockScope): MockScope {
        return PairedMock(this, scope)
    }

    fun unmock() {
        // Throws when the registry returns null, for example when unmock runs without a matching
        // mock.
        val cancellation = MockKCancellationRegistry.popCancellation() ?: throw WrappedRuntimeException("Not mocked")
        cancellation()
    }

    abstract fun doMock(): Function0<Unit>

    abstract fun clear(
        answers: Boolean = true,
        recordedCalls: Boolean = true,
        childMocks: Boolean = true,
        verificationMarks: Boolean = true,
        exclusionRules: Boolean = true
    )
}
