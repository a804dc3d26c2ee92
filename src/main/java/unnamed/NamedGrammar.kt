/*
 * Pairs a name with a grammar, and is itself usable as a NonInstantiable.
 */
package unnamed

class NamedGrammar(val name: String, val grammar: NonInstantiable) : NonInstantiable()
