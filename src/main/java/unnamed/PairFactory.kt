package unnamed

/**
 * Builds pairs for the app's callers: create and of give a [ValuePair]; pair and pairOf give a
 * Kotlin [Pair], the form that map builders take.
 */
object PairFactory {
    fun <A, B> create(first: A, second: B): ValuePair<A, B> = ValuePair(first, second)

    fun <A, B> of(first: A, second: B): ValuePair<A, B> = ValuePair(first, second)

    fun <A, B> pair(key: A, value: B): Pair<A, B> = Pair(key, value)

    fun <A, B> pairOf(key: A, value: B): Pair<A, B> = Pair(key, value)
}
