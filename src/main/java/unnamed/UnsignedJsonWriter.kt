/*
 * Reinterprets each signed value's bits as unsigned, so an Int of -1 prints 4294967295 and a Byte
 * of -1 prints 255. With forceQuoting, the digits are written through printQuoted instead.
 */
package unnamed

/**
 * Writer that prints Int, Long, Byte and Short values as unsigned numbers, optionally quoted.
 */
public class UnsignedJsonWriter(
  writer: onc,
  private val forceQuoting: Boolean,
): tw6(writer) {
  override fun print(v: Int) {
    val string = v.toUInt().toString()
    if(forceQuoting) {
      printQuoted(string)
    } else {
      // This calls the String overload of print, not this method again.
      print(string)
    }
  }

  override fun print(v: Long) {
    val string = v.toULong().toString()
    if(forceQuoting) {
      printQuoted(string)
    } else {
      print(string)
    }
  }

  override fun print(v: Byte) {
    val string = v.toUByte().toString()
    if(forceQuoting) {
      printQuoted(string)
    } else {
      print(string)
    }
  }

  override fun print(v: Short) {
    val string = v.toUShort().toString()
    if(forceQuoting) {
      printQuoted(string)
    } else {
      print(string)
    }
  }
}
