/*
 * Mutable map of CacheEntry values that is also a ContainerTag. The shared factory returns
 * InstrumentedMap when instrumentation is on and ObjectKeyedValueMap otherwise.
 */
package unnamed

internal interface InstrumentationAwareMap : MutableMap<Any?, CacheEntry>, ContainerTag {
  companion object {
    val factory: Factory = Factory.instance
  }

  class Factory {
    fun create(hasInstrumentation: Boolean): InstrumentationAwareMap =
      if (hasInstrumentation) {
        InstrumentedMap()
      } else {
        ObjectKeyedValueMap()
      }

    companion object {
      val instance: InstrumentationAwareMap.Factory = InstrumentationAwareMap.Factory()
    }
  }
}
