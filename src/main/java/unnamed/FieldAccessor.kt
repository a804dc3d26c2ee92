package unnamed

/**
 * Like [Accessor], but where the referenced value may be null.
 */
public interface FieldAccessor<Container, out Field> : Accessor<Container, Field?> {
  /**
   * Returns the referenced value.
   *
   * @return The value if it is available, otherwise null.
   */
  public fun readField(container: Container): Field?

  /**
   * Returns the referenced value, failing if it is not set.
   */
  public fun requireField(container: Container): Field = readField(container) ?: error("Field $name is not set")
}
