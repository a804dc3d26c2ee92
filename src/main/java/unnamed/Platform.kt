/*
 * Six platforms, with ordinals following declaration order.
 */
package unnamed

internal enum class Platform {

  ANDROID,
  BROWSER,
  REACT_NATIVE,
  FLUTTER,
  NDK,
  NDK_IL2CPP,

}
