package unnamed

/**
 * Produces a string describing an object in a slightly more convenient way (than [Object.toString]). Format is:
 *
 * `<object name>@<identity hash>`, e.g. "Schedulers.RequestGatherer@0004ff5a" or "somePackage.Component$JobManager@0014381c"
 *
 * @param objectName if specified, used as the object name; otherwise the class name is used
 * (the full name for anonymous classes)
 */
fun describeObject(`object`: Any, objectName: String?): String {
  // Anonymous classes have an empty simple name, so the full class name is used.
  val name = objectName ?: if (`object`.javaClass.isAnonymousClass) `object`.javaClass.name else `object`.javaClass.simpleName
  // %08x pads to at least eight hex digits, e.g. 0x4ff5a becomes 0004ff5a.
  return "$name@${String.format("%08x", System.identityHashCode(`object`))}"
}
