package unnamed

object UserAgentFormatter {
    fun formatUserAgent(buildConfigProvider: BuildConfigProvider): String {
        // The format is the app version, then the device model and OS version in parentheses.
        return "Acmehomes-Android/${buildConfigProvider.getAppVersion()} (${buildConfigProvider.getDeviceModel()}; Android ${buildConfigProvider.getOsVersion()})"
    }
}
