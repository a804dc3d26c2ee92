package unnamed

/**
 * Allows to delegate an instance of [Grammar].
 */
public class DelegatingGrammar(
    override val grammar: Grammar,
) : Grammar(), GrammarProvider
