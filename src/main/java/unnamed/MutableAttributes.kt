package unnamed
import androidx.compose.ui.semantics.SemanticsPropertyKey as AttributeKey3

/**
 * Attributes that can be set.
 */
public interface MutableAttributes {
  /**
   * Sets a value for the given [AttributeKey3].
   *
   * @param key key for the value
   * @param value value to set
   */
  public operator fun <T> set(
    key: AttributeKey3<T>,
    value: T,
  )
}
