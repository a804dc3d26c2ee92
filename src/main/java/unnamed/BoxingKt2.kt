/*
 * Converts Kotlin primitives into their java.lang wrapper objects. Boolean and Byte go through
 * valueOf, which returns the JDK's shared cached instances. The other five call constructors, so
 * every call yields a distinct object.
 */
package unnamed

fun boxBoolean(primitive: Boolean): java.lang.Boolean {
  return java.lang.Boolean.valueOf(primitive) as java.lang.Boolean
}

fun boxByte(primitive: Byte): java.lang.Byte {
  return java.lang.Byte.valueOf(primitive) as java.lang.Byte
}

fun boxDouble(primitive: Double): java.lang.Double {
  return java.lang.Double(primitive)
}

fun boxFloat(primitive: Float): java.lang.Float {
  return java.lang.Float(primitive)
}

fun boxInteger(primitive: Int): java.lang.Integer {
  return java.lang.Integer(primitive)
}

fun boxLong(primitive: Long): java.lang.Long {
  return java.lang.Long(primitive)
}

fun boxShort(primitive: Short): java.lang.Short {
  return java.lang.Short(primitive)
}
