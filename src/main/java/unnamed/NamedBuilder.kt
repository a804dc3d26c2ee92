package unnamed

/**
 * name returns a NamedBuilder, so calls can be chained.
 */
interface NamedBuilder : BaseBuilder {
    fun name(name: String): NamedBuilder
}
