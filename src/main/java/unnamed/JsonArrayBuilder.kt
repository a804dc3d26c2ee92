/*
 * Collects JsonElement values in insertion order and wraps them in a JsonArray on build().
 * @JsonDslMarker stops nested builder lambdas from implicitly calling this builder's methods.
 */
package unnamed

import kotlin.IgnorableReturnValue

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDslMarker
import kotlinx.serialization.json.JsonElement

@JsonDslMarker
public class JsonArrayBuilder {
  private val elements: MutableList<JsonElement> = ArrayList()

  /**
   * Returns the ArrayList's add result, which is always true, so callers may ignore it.
   */
  @IgnorableReturnValue
  public fun add(element: JsonElement): Boolean {
    return elements.add(element)
  }

  /**
   * Appends the whole collection in its iteration order.
   */
  @ExperimentalSerializationApi
  @IgnorableReturnValue
  public fun addAll(elements: Collection<JsonElement>): Boolean =
    this.elements.addAll(elements)

  public fun build(): JsonArray = JsonArray(elements)
}
