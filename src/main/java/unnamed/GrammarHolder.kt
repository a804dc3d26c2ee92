package unnamed

/**
 * Wraps another grammar.
 * */
class GrammarHolder(override val grammar: NonInstantiable) : NonInstantiable(), GrammarProvider
