package unnamed

/**
 * Each field binds one DayFilter property to its allowed range. 366 allows for leap years.
 */
object DayFilterFields {
    /**
     * Field for [DayFilter.day], in the range 1-31.
     */
    val dayField: IntegerSettingProperty<DayFilter> = IntegerSettingProperty(PropertyAccessor(DayFilter::day), 1, 31)

    /**
     * Field for [DayFilter.dayOfYear], in the range 1-366.
     */
    val dayOfYearField: IntegerSettingProperty<DayFilter> = IntegerSettingProperty(PropertyAccessor(DayFilter::dayOfYear), 1, 366)

    /**
     * Field for [DayFilter.dayOfWeek], in the range 1-7.
     */
    val dayOfWeekField: IntegerSettingProperty<DayFilter> = IntegerSettingProperty(PropertyAccessor(DayFilter::dayOfWeek), 1, 7)
}
