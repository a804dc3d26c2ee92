/*
 * A FieldDefinition backed by a FieldAccessor: the name defaults to the accessor's name, and
 * adapter and converter return the constructor arguments as given.
 */
package unnamed

class AccessorProperty<Target, Type>(
  private val accessor: FieldAccessor<Target, Type>,
  override val name: String = accessor.name,
  override val defaultValue: Type? = null,
  private val sign: Signature<Target>? = null,
) : FieldDefinition<Target, Type>() {
  override fun adapter(): FieldAccessor<Target, Type> = accessor

  override fun converter(): Signature<Target>? = sign
}
