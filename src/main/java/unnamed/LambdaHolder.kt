package unnamed

/**
 * Holds a [block] to run on a [ContentDrawScope].
 */
class LambdaHolder(
    var block: ContentDrawScope.() -> Unit
)
