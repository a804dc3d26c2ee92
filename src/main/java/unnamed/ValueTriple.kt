/*
 * Holds three serializable values, with equality and hash based on all three values and safe for
 * nulls, so two triples with equal values compare and hash the same.
 */
package unnamed

import java.io.Serializable


class ValueTriple<A, B, C>(
  val first: A,
  val second: B,
  val third: C,
) : Serializable {

  fun firstValue(): A {
    return first
  }

  fun secondValue(): B {
    return second
  }

  fun thirdValue(): C {
    return third
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValueTriple<*, *, *>) return false

    if (first != other.first) return false
    if (second != other.second) return false
    if (third != other.third) return false

    return true
  }

  override fun hashCode(): Int {
    // A null component hashes to 0. For example, first=1, second=null and third=2 give
    // (31*1+0)*31+2 = 963.
    var result = first?.hashCode() ?: 0
    result = 31 * result + (second?.hashCode() ?: 0)
    result = 31 * result + (third?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "($first, $second, $third)"
  }
}
