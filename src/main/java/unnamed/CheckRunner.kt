/*
 * Resolves the input with the first entry of checks that matches it, or returns LoadState2.Idle if
 * none does.
 */
package unnamed

abstract class CheckRunner {

    internal abstract val checks: List<NamedFunctionMatcher>

    fun check(checkInput: CheckInput): LoadState2 {
        checks.forEach { check ->
            if (!check.matches(checkInput)) return@forEach
            return check.resolve(checkInput)
        }
        return LoadState2.Idle
    }
}
