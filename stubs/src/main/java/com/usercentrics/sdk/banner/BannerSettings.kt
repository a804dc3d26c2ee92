// Stand-in for the Usercentrics consent SDK's banner UI (com.usercentrics.sdk:usercentrics-ui), written for this app because the registry doesn't serve it: the style settings that the app hands to the banner, kept as plain values with only the members the app sets. BannerController.kt shows the banner.
package com.usercentrics.sdk.banner

enum class TextAlignment { START }

enum class LinksDisplay { BOTH }

enum class ButtonType { ACCEPT_ALL, DENY_ALL, MORE, SAVE }

sealed class ImageSource {
    data class ImageDrawableId(val id: Int) : ImageSource()
}

data class ToggleStyle(val trackColor: Int? = null, val activeTrackColor: Int? = null)

data class GeneralStyleSettings(
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val headerBackgroundColor: Int? = null,
    val linkColor: Int? = null,
    val separatorLineColor: Int? = null,
    val borderColor: Int? = null,
    val toggleStyle: ToggleStyle? = null,
    val logoUrl: ImageSource? = null,
    val links: LinksDisplay? = null,
    val disableBackButton: Boolean? = null,
)

data class TitleText(val font: Float? = null, val alignment: TextAlignment? = null, val textColor: Int? = null)

data class MessageSettings(
    val font: Float? = null,
    val alignment: TextAlignment? = null,
    val textColor: Int? = null,
    val linkColor: Int? = null,
    val underlineLink: Boolean? = null,
)

data class ButtonSettings(
    val type: ButtonType,
    val font: Float? = null,
    val background: Int? = null,
    val cornerRadius: Int? = null,
)

/** The banner's buttons: one row (Simple) or rows of buttons (Group). */
sealed class ButtonLayout {
    abstract val buttons: List<ButtonSettings>

    data class Simple(override val buttons: List<ButtonSettings>) : ButtonLayout()

    data class Group(val rows: List<List<ButtonSettings>>) : ButtonLayout() {
        override val buttons: List<ButtonSettings> get() = rows.flatten()
    }
}

data class FirstLayerStyleSettings(
    val titleStyle: TitleText? = null,
    val messageStyle: MessageSettings? = null,
    val buttonLayout: ButtonLayout? = null,
    val cornerRadius: Int? = null,
)

data class SecondLayerStyleSettings(val buttonLayout: ButtonLayout? = null)

data class BannerSettings(
    val bannerConfig: GeneralStyleSettings? = null,
    val firstLayerStyle: FirstLayerStyleSettings? = null,
    val secondLayerStyle: SecondLayerStyleSettings? = null,
)
