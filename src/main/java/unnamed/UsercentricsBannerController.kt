/*
 * Builds a consent banner inside a dialog at construction and removes it either through
 * dismissBanner or when the activity behind the context is destroyed. The constructor creates the
 * toggle mediator, banner container, transition and dialog, registers lifecycle callbacks and
 * starts the enter transition. showFirstLayer and showSecondLayer then fill the container with
 * view models built from uiHolder, bannerSettings and coordinator. The context is held weakly, so
 * each use re-reads it and may find it gone, and tearDown drops every created object.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.usercentrics.sdk.ui.banner.UCBannerContainerView
import com.usercentrics.sdk.ui.banner.UCBannerTransitionImpl
import com.usercentrics.sdk.ui.extensions.findActivity
import com.usercentrics.sdk.ui.extensions.isActivityFinishingOrDestroyed
import com.usercentrics.sdk.ui.extensions.themed
import com.usercentrics.sdk.ui.firstLayer.UCFirstLayerViewModelImpl
import com.usercentrics.sdk.ui.secondLayer.UCSecondLayerViewModelImpl
import com.usercentrics.sdk.ui.toggle.PredefinedUIToggleMediatorImpl
import java.lang.ref.WeakReference

/**
 * Controller that creates the banner dialog, transition and view models,
 * and tears everything down when the hosting activity is destroyed.
 */
internal class UsercentricsBannerController(
    context: Context,
    private val theme: com.usercentrics.sdk.ui.theme.e,
    private val bannerSettings: BannerSettings?,
    customOverlayColor: Int?,
    slideTransitionEnabled: Boolean,
    private val coordinator: BannerCoordinator,
    private val uiHolder: UiHolder
) {
    // Weak reference to the context
    private val contextRef = WeakReference(context)
    /**
     * Resolved once from the activity behind the context; if no activity is found this stays null
     * and the lifecycle callbacks are never registered. These initializers call getContext, so
     * they must stay below contextRef.
     */
    private val application: Application? = context.findActivity()?.application
    /**
     * Captured at construction, before the banner can change it, so applyStatusBarColor can
     * restore the activity's own color later.
     */
    private val statusBarColor: Int? = (getContext() as? Activity)?.window?.statusBarColor
    private val themedContext = getContext()?.themed()

    // Evaluated once, on first use
    private val isLandscapeOrTabletLazy = lazy { isLandscape() || isTablet() }

    /**
     * These four stay null until init runs with a live context, and tearDown sets them back to
     * null.
     */
    private var toggleMediator: PredefinedUIToggleMediator? = null
    private var transition: BannerTransition? = null
    private var bannerContainer: UCBannerContainerView? = null
    private var dialog: androidx.appcompat.app.a? = null

    private val bannerPositionLazy = lazy {
        // With no settings, no general style settings or no configured position, the banner uses
        // BannerPosition.BOTH.
        bannerSettings?.generalStyleSettings?.bannerPosition ?: BannerPosition.BOTH
    }
    private val bannerPosition: BannerPosition
        get() = bannerPositionLazy.value

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        // Fires for every activity of the application, so it acts only for the activity behind
        // this controller's context; once that context is gone, findActivity yields null and
        // nothing happens.
        override fun onActivityDestroyed(activity: Activity) {
            val currentContext = getContext()
            // Check if activity is the one that initialized the controller
            if (activity == currentContext?.findActivity()) {
                // Any exception from dismissing is discarded so that tearDown still runs.
                try {
                    dialog?.dismiss()
                } catch (_: Exception) {
                }
                tearDown()
            }
        }
    }

    init {
        val context = getContext()
        val hasShim = bannerSettings?.generalStyleSettings?.hasShim ?: false
        // If the context was already collected, nothing is created or registered, and the later
        // calls find null fields.
        if (context != null) {
            toggleMediator = PredefinedUIToggleMediatorImpl()
            val container = UCBannerContainerView(context,
                theme,
                themedContext ?: context.themed(),
                hasShim
            ).apply {
                id = R.id.ucBannerContainer
                visibility = View.INVISIBLE
            }
            transition = UCBannerTransitionImpl(
                context, theme, customOverlayColor, container,
                slideTransitionEnabled
            )
            bannerContainer = container
            // Cancelable unless preventCancel is exactly true, so a missing setting allows
            // cancelling; the status bar is translucent whenever a banner status bar color is set.
            // On cancel, the consent manager's close response is mapped and passed to the
            // coordinator.
            dialog = BannerDialogHelper.createBannerDialog(
                context = themedContext ?: context.themed(),
                contentView = transition!!.contentView,
                isCancelable = bannerSettings?.generalStyleSettings?.preventCancel != true,
                translucentStatusBar = bannerSettings?.generalStyleSettings?.statusBarColor != null,
                hasShim = hasShim,
                onCancel = {
                    val response = uiHolder.consentManager.close()
                    coordinator.onResponse(PredefinedUiResponseMapper.toUiModel(response))
                }
            )
            // Registered after the dialog exists, so the destroy callback has a dialog to dismiss.
            application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            transition?.enter()
        }
    }

    /**
     * Tears down Banner resources related to dialogs and transition
     */
    private fun tearDown() {
        // Unregistering first keeps a later destroy event from running tearDown again; the dialog
        // itself is dismissed by the callers, not here.
        application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        toggleMediator?.tearDown()
        toggleMediator = null
        dialog = null
        bannerContainer = null
        transition = null
        BannerResources.release()
    }

    /**
     * Runs the exit transition and dismisses the dialog after it.
     * Without a transition the dialog is dismissed right away.
     */
    fun dismissBanner() {
        bannerContainer?.cancelLogoDownload()
        // Without a transition, as after tearDown, the dialog is dismissed at once; otherwise
        // dismissal waits for the exit callback, while applyStatusBarColor runs immediately either
        // way.
        transition?.exit(::dismissDialogEffectively) ?: dismissDialogEffectively()
        applyStatusBarColor()
    }

    /**
     * Dismisses dialog and tears down resources
     */
    private fun dismissDialogEffectively() {
        val context = getContext()
        // Dismissal is skipped for a finishing or destroyed activity but still tried when the
        // context is gone; tearDown runs in every case.
        if (context == null || !context.isActivityFinishingOrDestroyed()) {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
        tearDown()
    }

    /**
     * Checks if Banner is Tablet or Phone with landscape orientation
     */
    fun isLandscapeOrTablet(): Boolean {
        // Cached on the first call, so a later rotation or configuration change is not reflected.
        return isLandscapeOrTabletLazy.value
    }

    private fun getContext(): Context? = contextRef.get()

    /**
     * Checks if Banner shows in landscape orientation runtime
     */
    private fun isLandscape(): Boolean {
        return getContext()?.resources?.configuration?.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Checks if Banner shows in tablet runtime
     */
    private fun isTablet(): Boolean {
        val context = getContext()
        // The masked size class is compared to LARGE: LARGE (3) and XLARGE (4) count as tablet,
        // NORMAL (2) does not, and a missing context gives 0, so false.
        return ((context?.resources?.configuration?.screenLayout ?: 0) and
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    internal fun applyStatusBarColor() {
        val entryStatusBarColor = statusBarColor
        val bannerStatusBarColor = bannerSettings?.generalStyleSettings?.statusBarColor
        // The captured activity color is written back only when the banner set its own status bar
        // color; if none was captured, nothing changes.
        if (bannerStatusBarColor != null) {
            (getContext() as? Activity)?.window?.let {
                entryStatusBarColor?.let { entry -> it.statusBarColor = entry }
            }
        }
    }

    /**
     * Shows first layer of the banner
     */
    fun showFirstLayer(layout: PresentationStyle) {
        bannerContainer?.setContentLocale(uiHolder.data.settings.locale)
        // Needs toggleMediator, so this must be called after init ran with a live context and
        // before tearDown.
        val viewModel = UCFirstLayerViewModelImpl(
            layout,
            uiHolder.data.settings.firstLayer,
            uiHolder.consentManager,
            uiHolder.data.settings.labels.buttons,
            theme,
            bannerSettings?.firstLayerStyleSettings,
            bannerSettings?.generalStyleSettings?.imageUrl,
            bannerPosition,
            coordinator,
            toggleMediator!!,
            isLandscapeOrTablet(),
            uiHolder.data.settings.labels.ariaLabels,
            bannerSettings?.generalStyleSettings?.statusBarColor
        )
        bannerContainer?.showFirstLayer(
            viewModel, layout,
            bannerSettings?.firstLayerStyleSettings?.backgroundColor,
            bannerSettings?.firstLayerStyleSettings?.cornerRadius
        )
    }

    /**
     * Shows second layer of the banner
     */
    fun showSecondLayer(initialState: SecondLayerInitialState?) {
        bannerContainer?.setContentLocale(uiHolder.data.settings.locale)
        // With the context gone, only the locale is set and no second layer is shown.
        getContext()?.let {
            val viewModel = UCSecondLayerViewModelImpl(
                it,
                toggleMediator!!,
                uiHolder.consentManager,
                uiHolder.viewHandlers,
                uiHolder.data.settings.secondLayer,
                uiHolder.data.id,
                bannerSettings?.secondLayerStyleSettings,
                initialState,
                bannerSettings?.generalStyleSettings?.imageUrl,
                uiHolder.data.settings.labels,
                theme,
                isLandscapeOrTablet(),
                coordinator,
                bannerPosition,
                bannerSettings?.generalStyleSettings?.statusBarColor
            )
            bannerContainer?.showSecondLayer(viewModel)
        }
    }
}
