/*
 * Collects grammars in order and combines them into one: a single entry is returned unwrapped, and
 * any other count, zero included, becomes a SequenceGrammar over the whole list.
 */
package unnamed

import io.ktor.http.parsing.Grammar
import io.ktor.http.parsing.SequenceGrammar

class GrammarBuilder {
    val alternatives = mutableListOf<Grammar>()

    fun build(): Grammar = if (alternatives.size == 1) {
        alternatives.first()
    } else {
        SequenceGrammar(alternatives)
    }
}
