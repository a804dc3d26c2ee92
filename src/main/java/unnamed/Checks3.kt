/*
 * Top-level helpers that each throw one standard exception with the given message, seen from Java
 * as static methods of Checks3.
 */
@file:JvmName("Checks3")

package unnamed

public fun throwIllegalArgument(message: String) {
  throw IllegalArgumentException(message)
}

/**
 * Declared to return Nothing, so code after a call counts as unreachable; the Unit-returning twin
 * throws the same exception.
 */
public fun failIllegalArgument(message: String): Nothing {
  throw IllegalArgumentException(message)
}

public fun throwIllegalState(message: String) {
  throw IllegalStateException(message)
}

public fun failIllegalState(message: String): Nothing {
  throw IllegalStateException(message)
}

public fun failIndexOutOfBounds(message: String) {
  throw IndexOutOfBoundsException(message)
}

public fun failUnsupported(message: String) {
  throw UnsupportedOperationException(message)
}
