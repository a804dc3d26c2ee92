package unnamed

/** Details about the Android application currently running. */
internal data class AndroidApplicationInfo(
  /** The package name of the app. */
  public val packageName: String,

  /** The version name of the app. */
  public val versionName: String,

  /** The build version of the app. */
  public val appBuildVersion: String,

  /** The device manufacturer. */
  public val deviceManufacturer: String,

  /** Details of the current process. */
  public val currentProcessDetails: ProcessDetails,

  /** Details of the app's processes. */
  public val appProcessDetails: List<ProcessDetails>,
)
