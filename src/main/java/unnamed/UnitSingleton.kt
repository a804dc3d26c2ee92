/*
 * A single object whose only behavior is returning fixed text from toString.
 */
package unnamed

public object UnitSingleton {
  public override fun toString(): String = "kotlin.Unit"
}
