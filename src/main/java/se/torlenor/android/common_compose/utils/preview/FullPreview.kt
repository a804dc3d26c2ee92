/*
 * Stacks the device, font-scale, locale and theme preview sets into one annotation.
 */
package se.torlenor.android.common_compose.utils.preview

@DevicePreview
@FontScalesPreview
@LocalePreview
@ThemesPreview
annotation class FullPreview
