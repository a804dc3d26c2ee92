/*
 * Each accessor returns a shared singleton cast to `EmptySource<T>`, creating nothing per call.
 */
package unnamed

fun <T> emptyAny(): EmptySource<T> =
    EmptyAnySource as EmptySource<T>

fun <T> emptyNone(): EmptySource<T> =
    ReferentialEqualityPolicy as EmptySource<T>

fun <T> emptyNullable(): EmptySource<T> =
    EmptyNullableSource as EmptySource<T>
