/*
 * Holds three days-to-sale figures as strings together with a location.
 */
package unnamed

data class MyHomeDemand(
    val higherDaysToSale: String,
    val middleDaysToSale: String,
    val lowerDaysToSale: String,
    val location: String
)
