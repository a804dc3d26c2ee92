/*
 * Optionally wraps a regex in a capturing group and counts that group, so groupsCountRaw 2 with
 * group true gives 3.
 */
package unnamed

internal class CapturingPattern(
    regexRaw: String,
    groupsCountRaw: Int = 0,
    group: Boolean = false
) {

    val pattern: String = if (group) "($regexRaw)" else regexRaw

    val groupsCount: Int = if (group) groupsCountRaw + 1 else groupsCountRaw
}
