package se.torlenor.android.domain.dtos

/**
 * Wraps a single ApplicationSettings under the applicationSettings property.
 */
data class ApplicationSettingsResponse(val applicationSettings: ApplicationSettings)
