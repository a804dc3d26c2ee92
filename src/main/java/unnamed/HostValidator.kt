/*
 * Combines the two host grammars below into one regex-built parser, and answers isValidHost by
 * matching a string against it.
 */
package unnamed

import io.ktor.http.parsing.atLeastOne
import io.ktor.http.parsing.or
import io.ktor.http.parsing.regex.buildRegexParser
import io.ktor.http.parsing.then

/**
 * Host matcher built from parser grammars.
 */
private val domainParser: StringMatcher = domainLabelPattern()
    .then(".")
    .then(domainLabelPattern())
    .then(".")
    .then(domainLabelPattern())
    .then(".")
    .then(domainLabelPattern())

private val ipv6Parser: StringMatcher = "["
    .then(atLeastOne(hexDigitPattern().or(":")))
    .then("]")

/**
 * The domain grammar, four labels joined by three literal dots, is the first alternative; the
 * bracketed run of hex digits and colons is the second.
 */
private val hostParser: TextParser = domainParser.or(ipv6Parser).buildRegexParser()

internal fun isValidHost(host: String): Boolean = hostParser.match(host)
