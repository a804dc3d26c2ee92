/*
 * Builds a full-window, transparent, undimmed AlertDialog around a given root view, shows it
 * unless the activity is finishing, and forces MATCH_PARENT up the root view's parent chain. Once
 * the dialog is shown, the Int tag on the ucBannerContainer view picks a path. A tag of 0 on a
 * fullscreen dialog hides the system bars and pads the content for display cutouts. Any other
 * non-negative tag caps the content height. The tag is also used as the content's FrameLayout
 * gravity.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.usercentrics.sdk.ui.extensions.isActivityFinishingOrDestroyed

internal object BannerDialogHelper {

    /**
     * Used as the insets listener. It pads the view by the cutout's safe insets and leaves the
     * padding unchanged when there is no cutout. It returns the insets unconsumed, so dispatch
     * continues.
     */
    fun applyCutoutInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        windowInsets.displayCutout?.let { displayCutout ->
            view.setPadding(
                displayCutout.safeInsetLeft,
                displayCutout.safeInsetTop,
                displayCutout.safeInsetRight,
                displayCutout.safeInsetBottom
            )
        }

        return windowInsets
    }

    fun onDialogShown(dialog: AlertDialog, isFullScreen: Boolean, dialogInterface: DialogInterface) {
        val containerView: ViewGroup? = dialog.findViewById(R.id.ucBannerContainer)
        // A missing container, a missing tag or a non-Int tag all give -1, and then no layout
        // change is made.
        val contentView = containerView?.getTag()?.let { (it as? Int) ?: -1 } ?: -1
        if (contentView >= 0) {
            val actualContent = containerView?.getChildAt(0)
            actualContent?.let {
                // Posting runs the work after the pending layout pass, so limitContentHeight can
                // read a measured height.
                it.post { applyLayoutForDialog(contentView, isFullScreen, dialog, actualContent) }
            }
        }
    }

    fun invokeDismiss(dismissCallback: () -> Unit, dialogInterface: DialogInterface) {
        dismissCallback()
    }

    fun applyLayoutForDialog(
        viewTagTranslatesToGravity: Int,
        isFullScreen: Boolean,
        dialog: AlertDialog,
        actualContent: View
    ) {
        // Only a tag of 0 goes fullscreen. A fullscreen dialog with any other tag still gets the
        // height cap.
        if (isFullScreen && viewTagTranslatesToGravity == 0) {
            setupFullscreenLayout(dialog, actualContent, viewTagTranslatesToGravity)
        } else {
            limitContentHeight(dialog, actualContent, viewTagTranslatesToGravity)
        }
    }

    fun setupFullscreenLayout(dialog: AlertDialog, actualContent: View, viewTagTranslatesToGravity: Int) {
        val window = dialog.window
        window?.apply {
            // NO_LIMITS lets the window extend past the screen bounds. On API 28+, short-edges
            // mode lets it draw into the cutout.
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            if (hasDisplayCutoutSupport()) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            hideSystemBars(this)
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.gravity = viewTagTranslatesToGravity
        actualContent.layoutParams = params

        setupInsets(view = actualContent)
    }

    fun hideSystemBars(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.systemBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Before API 30, the deprecated system UI visibility flags hide the bars instead.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }
    }

    fun limitContentHeight(
        dialog: AlertDialog,
        actualContent: View,
        viewTagTranslatesToGravity: Int
    ) {
        // The cap is 80% of the display height. For example, a 2400 px display gives a 1920 px
        // limit. Content at or below the limit is left as it is.
        val windowHeight = (dialog.context.resources.displayMetrics.heightPixels / 1.25).toInt()
        if (actualContent.height > windowHeight) {
            // The content's layout params must be FrameLayout.LayoutParams, or this cast throws.
            val params = actualContent.layoutParams as FrameLayout.LayoutParams
            params.height = windowHeight
            params.gravity = viewTagTranslatesToGravity
            actualContent.layoutParams = params
        }
    }

    fun setupInsets(view: View) {
        if (hasDisplayCutoutSupport()) {
            view.setOnApplyWindowInsetsListener(::applyCutoutInsets)
        } else {
            view.setPadding(0, 0, 0, 0)
        }
        // Requests an insets dispatch now, so the listener runs without waiting for the next
        // insets change.
        view.requestApplyInsets()
    }

    fun hasDisplayCutoutSupport(): Boolean = Build.VERSION.SDK_INT >= 28

    fun createBannerDialog(
        context: Context,
        rootView: View,
        cancelable: Boolean,
        statusBarIsCustomized: Boolean,
        fullscreen: Boolean,
        onDismissCallback: () -> Unit
    ): AlertDialog {
        val themeId = if (fullscreen) {
            R.style.UsercentricsFullscreenBanner
        } else {
            R.style.UsercentricsBanner
        }
        val dialog = AlertDialog.Builder(context, themeId).apply {
            setCancelable(cancelable)
            setOnDismissListener { dialogInterface -> invokeDismiss(onDismissCallback, dialogInterface) }
            setView(rootView)
        }.create()

        dialog.setOnShowListener(createOnShowListener(dialog, fullscreen))
        // When the activity is finishing or destroyed, the dialog is not shown, but its window is
        // still configured and the dialog is still returned.
        if (!context.isActivityFinishingOrDestroyed()) {
            dialog.show()
        }

        // The walk only reaches the parents the root view has at this point.
        resetLayoutParams(rootView)

        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A transparent background and zero dim leave all visible backdrop to the banner's own
            // views.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)

            // Some app may have custom color for status bar.
            if (!fullscreen && statusBarIsCustomized) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }

        return dialog
    }

    fun createOnShowListener(dialog: AlertDialog, isFullScreen: Boolean) =
        DialogInterface.OnShowListener { dialogInterface -> onDialogShown(dialog, isFullScreen, dialogInterface) }

    /**
     * Walks upward from the view. Each view whose parent is a FrameLayout or LinearLayout gets new
     * MATCH_PARENT params of that type, which drops any margins or gravity it had. Views under
     * other parent types keep their params. The walk stops when a parent is null or is not a View.
     */
    fun resetLayoutParams(view: View?) {
        if (view == null) {
            return
        }

        val parent = view.parent

        if (parent is FrameLayout) {
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else if (parent is LinearLayout) {
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        resetLayoutParams(parent as? View)
    }
}
