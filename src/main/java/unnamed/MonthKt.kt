/*
 * Converts month numbers 1 to 12 into Month entries and back; for example, 5 gives entries[4].
 */
package unnamed

fun monthOf(number: Int): Month = when (number) {
  in 1..12 -> Month.entries[number - 1]
  else -> throw IllegalArgumentException("Month must be a number between 1 and 12, got $number")
}

val Month.monthNumber: Int get() = ordinal + 1
