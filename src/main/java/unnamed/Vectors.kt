/*
 * Factories for vectors of one to four floats, plus generic copy helpers built on x11's size,
 * indexing and newInstance.
 */
package unnamed

fun vector1(v1: Float) = t11(v1)
fun vector2(v1: Float, v2: Float): Vector2 = Vector2(v1, v2)
fun vector3(v1: Float, v2: Float, v3: Float): v11 =
    v11(v1, v2, v3)
fun vector4(v1: Float, v2: Float, v3: Float, v4: Float): Vector4 =
    Vector4(v1, v2, v3, v4)

/**
 * Copies element by element into a new instance of the same kind.
 */
fun<T : x11> T.copy(): T {
    val newVector = createLike()
    for (i in 0 until newVector.size) {
        newVector[i] = this[i]
    }
    return newVector
}

/**
 * The loop runs over this.size, so source must have at least that many elements.
 */
fun<T : x11> T.copyInto(source: T) {
    for (i in 0 until size) {
        this[i] = source[i]
    }
}

fun<T : x11> T.createLike(): T {
    @Suppress("UNCHECKED_CAST")
    return newInstance() as T
}
