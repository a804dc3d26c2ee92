/*
 * Wraps values in ValueBox, reusing one shared box for null and one for true so those cases never
 * allocate; every other value gets a new box.
 */
package unnamed

// Standard values:
val NULL_BOX = ValueBox(null)
val TRUE_BOX = ValueBox(true)
val REHASH_MARKER = BracketedSymbol("REHASH")

fun boxValue(value: Any?): ValueBox = box(value)
fun throwNotImplemented(): Nothing = throwUnsupported()
fun throwUnsupported(): Nothing = throw UnsupportedOperationException("not implemented")


fun box(value: Any?): ValueBox
{
    when (value)
    {
        null -> return NULL_BOX
        true -> return TRUE_BOX
        else -> return ValueBox(value)
    }
}
