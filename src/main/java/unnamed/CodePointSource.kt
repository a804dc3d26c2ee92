/*
 * Adapts a kotlinx-io Source to SurrogatePairReader, reading one code point per call until
 * exhausted.
 */
package unnamed

import kotlinx.io.Source
import kotlinx.io.readCodePointValue

internal class CodePointSource(
    private val source: Source
) : SurrogatePairReader() {
    override fun isEndOfInput(): Boolean {
        return source.exhausted()
    }


    override fun nextChar(): Int {
        return source.readCodePointValue()
    }
}
