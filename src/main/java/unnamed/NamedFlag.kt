package unnamed

/** A flag that can be identified by its [name] and which enabled can be read through the [enabled] property. */
abstract class NamedFlag(open val name: String, val enabled: Boolean) {
    /** Compares hierarchy of [NamedFlag]s. */
    open infix fun compareWith(other: NamedFlag): Int? {
        return FlagHierarchy.compare(this, other)
    }

    open fun unwrap(): NamedFlag {
        return this
    }

    /**
     * Final, so every flag, subclasses included, prints as just its name.
     */
    final override fun toString(): String {
        return name
    }
}
