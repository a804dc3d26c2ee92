/*
 * Private String shortcuts that build a Regex with no option, one option or a set of options.
 */
package unnamed

private inline fun String.toRegex(option: RegexOption): Regex =
    Regex(this, option)

private fun String.toRegex(): Regex =
    Regex(this)

private fun String.toRegex(options: Set<RegexOption>): Regex =
    Regex(this, options)
