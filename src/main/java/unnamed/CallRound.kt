/*
 * Pairs a list of recorded calls with the matchers checked against them.
 */
package unnamed

data class CallRound(
    val calls: List<RecordedCall>,
    val matchers: List<CallMatcher>
)
