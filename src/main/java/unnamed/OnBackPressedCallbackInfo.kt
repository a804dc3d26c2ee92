package unnamed

/** A BackPressedCallbackInfo that stores a strong reference to the BackPressedCallback */
private data class OnBackPressedCallbackInfo(
  override val callback: androidx.activity.a,
  override val owner: LifecycleHolder2? = null,
) : BackPressedCallbackInfo()
