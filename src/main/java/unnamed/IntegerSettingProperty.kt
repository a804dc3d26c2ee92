/*
 * Describes an integer setting bounded by minValue and maxValue and read through a field accessor;
 * its name defaults to the accessor's name.
 */
package unnamed

class IntegerSettingProperty<Target>(
    accessor: FieldAccessor<Target, Int>,
    val minValue: Int,
    val maxValue: Int,
    override val name: String = accessor.name,
    override val defaultValue: Int? = null,
    override val sign: Accessor<Target>? = null,
) : SettingsUiState<Target, Int>() {
    override val adapter: FieldAccessor<Target, Int> = accessor

    /**
     * Example: a maxValue of 99 gives 2. A maxValue of 1000 or more makes construction throw.
     */
    val digitCount: Int = when {
        maxValue < 10 -> 1
        maxValue < 100 -> 2
        maxValue < 1000 -> 3
        else -> error("Max value $maxValue is too large")
    }
}
