/*
 * Wraps a symbol string so that it prints inside angle brackets.
 */
package unnamed

internal class BracketedSymbol(private val symbol: String) {
    override fun toString() = "<$symbol>"
}
