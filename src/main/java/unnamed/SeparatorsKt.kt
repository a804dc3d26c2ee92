/*
 * Tests by identity whether a token is the shared separator token.
 */
package unnamed

fun Token.isSeparator(): Boolean =
    this === TokenTypes.separator
