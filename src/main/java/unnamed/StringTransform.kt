/*
 * A single-method interface mapping one string to another, usable as a lambda.
 */
package unnamed

fun interface StringTransform {
    fun transform(input: String): String
}
