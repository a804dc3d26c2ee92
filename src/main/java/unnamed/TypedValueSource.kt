/*
 * ValueSource limited to non-null value types, adding no members.
 */
package unnamed

interface TypedValueSource<T : Any> : ValueSource<T> {
}
