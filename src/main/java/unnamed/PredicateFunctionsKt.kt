/*
 * Shared singleton lambdas for identity, always-true and no-op callbacks. They are exposed as JVM
 * fields, so Java code can read them directly.
 */
package unnamed

@JvmField
val IDENTITY: (Any?) -> Any? = ::identity

@JvmField
val ALWAYS_TRUE: (Any?) -> Boolean = ::alwaysTrue

@JvmField
val NULL_FUNCTION: (Any?) -> Any? = NullFunction

@JvmField
val UNIT_FUNCTION1: (Any?) -> Unit = ::returnUnit1

@JvmField
val UNIT_FUNCTION2: (Any?, Any?) -> Unit = ::returnUnit2

@JvmField
val UNIT_FUNCTION3: (Any?, Any?, Any?) -> Unit = ::returnUnit3

fun alwaysTrue(value: Any?): Boolean = true
fun returnUnit1(value: Any?): Unit = Unit
fun returnUnit2(first: Any?, second: Any?): Unit = Unit
fun returnUnit3(first: Any?, second: Any?, third: Any?): Unit = Unit

public fun identity(t: Any?): Any? {
    return t
}

/**
 * The unchecked cast lets one instance serve every T, since ALWAYS_TRUE never looks at its
 * argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> alwaysTrueFunction(): (T) -> Boolean = ALWAYS_TRUE as (T) -> Boolean

fun unitFunction3(): (Any?, Any?, Any?) -> Unit = UNIT_FUNCTION3
