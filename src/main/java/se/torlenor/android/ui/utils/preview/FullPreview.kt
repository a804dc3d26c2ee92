/*
 * Combines the device, font scale, locale and theme multi-previews into one annotation.
 */
package se.torlenor.android.ui.utils.preview

@DevicePreview
@FontScalesPreview
@LocalePreview
@ThemesPreview
annotation class FullPreview
