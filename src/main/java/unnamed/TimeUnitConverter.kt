/*
 * Converts durations between the TimeUnits held by two TimeUnitHolders.
 */
package unnamed

object TimeUnitConverter {

    @JvmStatic
    fun convertDouble(value: Double, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Double {
        // convert(1, …) truncates to 0 when the target unit is coarser, so the code divides
        // instead: 500 ms to seconds gives 500 / 1000 = 0.5.
        return with(targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)) {
            when {
                this > 0 -> value * this
                else     -> value / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
            }
        }
    }

    @JvmStatic
    fun convertLong(value: Long, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Long {
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE
        // on overflow.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }

    @JvmStatic
    fun convertLongValue(value: Long, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Long {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }

}
