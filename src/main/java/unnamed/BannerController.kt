/*
 * Shows a consent banner in a context held only weakly, builds the banner controller once and
 * reuses it, and hands the user's consent response to a one-shot callback. show asks the SDK for a
 * UI binding, picks the caller's placement or the configured layout, then builds the banner and
 * opens its first layer. The inner event listener opens the second layer, opens clicked links, or
 * on a response invokes the callback and disposes. dispose dismisses the banner and clears the
 * banner and the callback, so the next show builds a fresh controller.
 */
package unnamed

import android.content.Context
import com.usercentrics.sdk.ui.extensions.openUrl
import com.usercentrics.sdk.ui.extensions.safeShowBanner
import java.lang.ref.WeakReference

/**
 * Wrapper of the [UsercentricsBannerController] to handle the callback and the initialization
 *
 * @param context context used to show the banner
 */
internal class BannerController
constructor(
    context: Context,
    private val settings: BannerSettings?
) {

    // Held weakly so the banner never keeps the context alive; once it is collected, show and link
    // clicks do nothing.
    private val contextRef = WeakReference(context)
    private var banner: UsercentricsBannerController? = null
    private var callback: Function1<ConsentUserResponse, Unit>? = null

    fun dispose() {
        banner?.dismissBanner()
        banner = null
        callback = null
        resetUi()
    }

    fun show(customLayout: Placement?, callback: Function1<ConsentUserResponse, Unit>) {
        // Stored before the SDK call, so a second show before any response replaces the earlier
        // callback.
        this.callback = callback
        val usercentricsSDK = UsercentricsManager.api
        usercentricsSDK.getUIFactoryHolder(
            controllerId = settings?.variantName,
            predefinedUIPresentation = customLayout?.toPlacement()
        ) { uiBinding ->
            val uiHolder = uiBinding.uiHolder
            val layoutConfigured = uiHolder.data.settings.layoutSettings.layout
            // A placement passed by the caller wins; with null, the layout from the SDK settings
            // is mapped instead.
            val placement = customLayout ?: PresentationMapper.toPresentation(layoutConfigured)

            currentContext()?.let { nnContext ->
                nnContext.safeShowBanner {
                    val customOverlayColor = settings?.firstLayerStyleSettings?.overlayColor
                    // The slide transition is enabled only for the sheet placement, and
                    // buildBanner returns an already built banner unchanged.
                    buildBanner(
                        nnContext,
                        usercentricsSDK,
                        customOverlayColor,
                        placement == Placement.SheetPlacement,
                        uiBinding
                    ).showFirstLayer(placement)
                }
            }
        }
    }

    private fun currentContext(): Context? = contextRef.get()

    fun showIfAvailable(callback: Function1<ConsentUserResponse, Unit>) {
        val placement = settings?.firstLayerStyleSettings?.layout
        show(placement, callback)
    }

    private fun resetUi() {
        com.usercentrics.sdk.ui.a.a.g()
    }

    private fun initUi(
        usercentricsSDK: UsercentricsApi,
        uiApplication: LoggerConfig?,
        ariaLabels: AriaLabels
    ) {
        // Without a logger config, UI initialization is skipped.
        uiApplication ?: return
        com.usercentrics.sdk.ui.a.a.a(
            LoggerAdapter(uiApplication.loggerLevel),
            uiApplication.cookieInformationService,
            UsercentricsTracker(usercentricsSDK),
            ariaLabels
        )
    }

    private fun buildBanner(
        context: Context,
        usercentricsSDK: UsercentricsApi,
        customOverlayColor: Int?,
        slideTransitionEnabled: Boolean,
        predefinedUIFactoryHolder: UiBinding
    ): UsercentricsBannerController {
        // The cached banner is returned as is, so initUi and the theme run only on the first build
        // after construction or dispose.
        return banner ?: run {
            val uiHolder = predefinedUIFactoryHolder.uiHolder

            val ariaLabels = uiHolder.data.settings.accessibility.ariaLabels
            initUi(usercentricsSDK, predefinedUIFactoryHolder.uiApplication, ariaLabels)

            val buttonStyle = uiHolder.data.settings.buttonStyle
            val generalStyle = settings?.generalStyleSettings
            val theme = com.usercentrics.sdk.ui.theme.e.Companion.a(buttonStyle, generalStyle)
            UsercentricsBannerController(
                context = context,
                theme = theme,
                settings = settings,

                customOverlayColor = customOverlayColor,
                slideTransitionEnabled = slideTransitionEnabled,
                eventListener = BannerEventListener(),
                uiFactoryHolder = uiHolder
            ).also { banner = it }
        }
    }

    private inner class BannerEventListener : WebViewEventListener {
        override fun onStateChanged(initialState: SecondLayerState) {
            banner?.showSecondLayer(initialState)
        }

        override fun onResponse(response: ConsentUserResponse) {
            // The response reaches the callback once, then the banner is dismissed and the state
            // reset.
            callback?.invoke(response)
            callback = null
            dispose()
        }

        override fun onUrlClicked(url: String?) {
            // A null URL is opened as an empty string.
            currentContext()?.openUrl(url.orEmpty())
        }
    }
}
