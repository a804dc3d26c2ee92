/*
 * Bundles the factory functions a call recorder uses to create its helpers and its per-mode
 * states. Each state factory takes the CommonCallRecorder it will act for and returns a
 * ChainedCall; the verifying and exclusion factories also take a second value.
 */
package unnamed

import io.mockk.impl.recording.ChildHinter
import io.mockk.impl.recording.CommonCallRecorder
import io.mockk.impl.recording.PermanentMocker
import io.mockk.impl.recording.SignatureMatcherDetector
import io.mockk.impl.recording.VerificationCallSorter

/**
 * As a data class, copy can replace one factory while keeping the rest, and equality compares the
 * function values.
 */
data class CallRecorderFactories(
    val signatureMatcherDetector: () -> SignatureMatcherDetector,
    val callRoundBuilder: () -> CallRecorder,
    val childHinter: () -> ChildHinter,
    val verifier: (io.mockk.u.s) -> io.mockk.u.c,
    val permanentMocker: () -> PermanentMocker,
    val verificationCallSorter: () -> VerificationCallSorter,
    val answeringState: (CommonCallRecorder) -> ChainedCall,
    val stubbingState: (CommonCallRecorder) -> ChainedCall,
    val verifyingState: (CommonCallRecorder, io.mockk.u.s) -> ChainedCall,
    val exclusionState: (CommonCallRecorder, io.mockk.u.i) -> ChainedCall,
    val stubbingAwaitingAnswerState: (CommonCallRecorder) -> ChainedCall,
    val safeLoggingState: (CommonCallRecorder) -> ChainedCall
)
