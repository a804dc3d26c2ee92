package unnamed

/**
 * Pool of reusable objects.
 *
 * @param T The type of object in the pool.
 */

interface ObjectPool2<T> {
  /**
   * Acquire an object from the pool.
   *
   * @return An object from the pool.
   */
  fun acquire(): T

  /**
   * Return an object back to the pool.
   *
   * @param instance The object being released.
   * @return Whether the object could be put in the pool.
   */
  fun release(instance: T): Boolean
}
