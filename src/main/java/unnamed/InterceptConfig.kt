package unnamed

/**
 * Intercept counts for a class, grouped into simple, static and constructor categories.
 * A category is active when its count is greater than zero.
 */
data class InterceptConfig(
    val cls: Class<*>,
    val simpleIntercept: Int = 0,
    val staticIntercept: Int = 0,
    val constructorIntercept: Int = 0,
) {
    data class Categories(val simple: Boolean, val static: Boolean, val constructor: Boolean)

    /**
     * Rebuilt on every read; Categories holds only booleans, so counts of 1 and 5 compare equal.
     */
    val categories: Categories
        get() = Categories(hasSimpleIntercept, hasStaticIntercept, hasConstructorIntercept)

    /**
     * Zero and negative counts both count as inactive.
     */
    val hasSimpleIntercept: Boolean get() = simpleIntercept > 0
    val hasStaticIntercept: Boolean get() = staticIntercept > 0
    val hasConstructorIntercept: Boolean get() = constructorIntercept > 0

    /** True if any intercept category is active. */
    val hasAnyIntercept: Boolean get() = hasSimpleIntercept || hasStaticIntercept || hasConstructorIntercept

    /** True when both configs have exactly the same active intercept categories. */
    fun matchesCategories(other: InterceptConfig): Boolean = categories == other.categories

    /**
     * Labels active categories in a fixed order; simple 2 and constructor 1 give "mockk,
     * mockkConstructor", and none active gives "".
     */
    override fun toString(): String {
        val parts = mutableListOf<String>()
        if (hasSimpleIntercept) parts += "mockk"
        if (hasStaticIntercept) parts += "mockkStatic"
        if (hasConstructorIntercept) parts += "mockkConstructor"
        return parts.joinToString(", ")
    }
}
