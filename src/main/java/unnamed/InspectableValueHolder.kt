/*
 * Builds its ValueHolder lazily by running info on first access and caches it, so elements, name
 * fallback and value override all read one holder.
 */
package unnamed
import androidx.compose.ui.platform.ValueElement

abstract class InspectableValueHolder(
    private val info: ValueHolder.() -> Unit,
) : InspectableValue {
  private var _values: ValueHolder? = null
  private val values: ValueHolder
    get() = _values ?: ValueHolder().also { info(it); _values = it }

  override val inspectableElements: Sequence<ValueElement>
    get() = values.elements

  override val nameFallback: String?
    get() = values.key

  override val valueOverride: Any?
    get() = values.value
}
