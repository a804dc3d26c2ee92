package unnamed

/** Property delegate that only accepts null or a number in 0..999. */
public class ThreeDigitDelegate(private val reference: MutableProperty<Int?>) {

  public operator fun getValue(thisRef: Any?, property: KPropertyInfo<*>): Int? = reference.get()

  public operator fun setValue(thisRef: Any?, property: KPropertyInfo<*>, value: Int?) {
    // Negatives and 1000 or more throw IllegalArgumentException, and the stored value stays
    // unchanged.
    require(value == null || value in 0..999) {
      "${property.name} must be a three-digit number, got '$value'"
    }
    reference.set(value)
  }
}
