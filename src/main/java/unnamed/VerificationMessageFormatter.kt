/*
 * Builds a report of recorded mock calls that were not verified, using MockK's formatting helpers.
 */
package unnamed

import io.mockk.impl.verify.VerificationHelpers

internal object VerificationMessageFormatter {
    /**
     * Writes the verified count before the total, then the unverified calls and their stack
     * traces, with blank lines between sections.
     */
    fun formatVerificationMessage(nTotal: Int, nVerified: Int, notVerified: List<RecordedCall>) = buildString {
        append("\n\nVerified call count: ")
        append(nVerified)
        append("\nRecorded call count: ")
        append(nTotal)
        append("\n\n\nNot verified calls:\n")
        append(VerificationHelpers.formatCalls(notVerified))
        append("\n\nStack traces:\n")
        append(VerificationHelpers.stackTraces(notVerified))
    }
}
