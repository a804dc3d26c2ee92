/*
 * Lowercases a DeliveryStatus name with a fixed locale, so the result does not depend on the
 * device language.
 */
package unnamed

import java.util.Locale

fun DeliveryStatus.toSerializedName(): String = name.lowercase(Locale.ENGLISH)
