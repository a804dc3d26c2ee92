/*
 * Pairs a name condition with a chain of checks. matches tells whether a CheckInput's name fits
 * the condition, and resolve runs the checks and turns the first message it gets into a failure.
 * Each secondary constructor sets exactly one of name, nameRegex or names and defaults the
 * fallback to a provider that returns null. The primary constructor may set several conditions,
 * and matches then requires every one that is set to pass. When all three are null, every input
 * matches.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.util.Check
import kotlin.text.Regex
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

class NamedFunctionMatcher(
    val name: ScreenRequest?,
    val nameRegex: Regex?,
    val names: Collection<ScreenRequest>?,
    /**
     * Runs after all [extractors] passed; a non-null message makes the result a failure.
     */
    val fallbackExtractor: (CheckInput) -> String?,
    /**
     * Run in order; the first non-null message makes the result a failure.
     */
    vararg val extractors: Check,
) {
    constructor(
        name: ScreenRequest,
        extractors: Array<Check>,
        fallbackExtractor: (CheckInput) -> String? = NullNameProvider
    ) : this(name, null, null, fallbackExtractor, *extractors)

    constructor(
        nameRegex: Regex,
        extractors: Array<Check>,
        fallbackExtractor: (CheckInput) -> String? = NullRegexProvider
    ) : this(null, nameRegex, null, fallbackExtractor, *extractors)

    constructor(
        names: Collection<ScreenRequest>,
        extractors: Array<Check>,
        fallbackExtractor: (CheckInput) -> String? = NullCollectionProvider
    ) : this(null, null, names, fallbackExtractor, *extractors)

    object NullNameProvider : (CheckInput) -> String? {
        override fun invoke(request: CheckInput): String? = null
    }

    object NullRegexProvider : (CheckInput) -> String? {
        override fun invoke(request: CheckInput): String? = null
    }

    object NullCollectionProvider : (CheckInput) -> String? {
        override fun invoke(request: CheckInput): String? = null
    }

    fun resolve(request: CheckInput): LoadState2 {
        // Returning from inside also leaves resolve at once. Later extractors and the fallback
        // therefore run only when every earlier one returned null, and with no extractors the
        // fallback alone decides.
        extractors.forEach { extractor -> extractor(request)?.also { return LoadState2.Failure(it) } }
        fallbackExtractor(request)?.also { return LoadState2.Failure(it) }
        return LoadState2.Ready
    }

    fun matches(request: CheckInput): Boolean {
        if (name != null && request.name != name) return false
        // String.matches needs the regex to cover the whole name, so a match on part of the name
        // is not enough.
        if (nameRegex != null && !request.name.asString().matches(nameRegex)) return false
        if (names != null && request.name !in names) return false
        return true
    }
}
