/*
 * Holds background and icon strings for active, inactive and disabled states.
 */
package unnamed

class StateIconSet(
    val activeBackground: String,
    val inactiveBackground: String,
    val disabledBackground: String,
    val activeIcon: String,
    val inactiveIcon: String,
    val disabledIcon: String
)
