/*
 * Generic filter over components of type T: accept decides inclusion, and describe returns a text
 * or null.
 */
package unnamed

interface ComponentFilter<T> {
  fun describe(component: T): String?

  fun accept(component: T): Boolean
}
