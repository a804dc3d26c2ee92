/*
 * Maps each build kind to the app name string it carries.
 */
package se.torlenor.android.domain.imagescaler

enum class ImageScalerAppName(val value: String) {
    DEVELOPMENT("android-dev"), PRODUCTION("android-prod")
}
