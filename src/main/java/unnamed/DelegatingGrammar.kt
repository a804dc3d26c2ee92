package unnamed
import io.ktor.http.parsing.Grammar

/**
 * Allows to delegate an instance of [Grammar].
 */
public class DelegatingGrammar(
    override val grammar: Grammar,
) : Grammar(), GrammarProvider
