package unnamed

import android.os.IBinder
import android.view.WindowManager
import androidx.compose.ui.window.createFlags

/**
 * The properties to configure a popup.
 *
 * @param flags The window flags bit mask of the popup.
 * @param inheritSecurePolicy whether the popup inherits the parent's secure policy.
 * @param dismissOnBackPress whether the popup can be dismissed by pressing the back button.
 * @param dismissOnClickOutside whether the popup can be dismissed by clicking outside the popup's
 * bounds.
 * @param excludeFromSystemGesture Whether the popup should be excluded from system gesture
 * insets.
 * @param usePlatformDefaultWidth whether the width of the popup is limited to the platform default.
 * @param windowType the window type of the popup.
 * @param windowToken the token of the popup window, if any.
 */
internal class PopupProperties constructor(
    val flags: Int,
    val inheritSecurePolicy: Boolean = true,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val excludeFromSystemGesture: Boolean = true,
    val usePlatformDefaultWidth: Boolean = false,
    val windowType: Int = 1002,
    val windowToken: IBinder? = null
){

    /**
     * The three booleans focusable, securePolicy and clippingEnabled are folded into one flags
     * value by createFlags. The clippingEnabled and focusable getters read them back from those
     * bits. inheritSecurePolicy is true only for SecurePolicy.Inherit.
     */
    constructor(
        focusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecurePolicy = SecurePolicy.Inherit,
        excludeFromSystemGesture: Boolean = true,
        clippingEnabled: Boolean = true,
        usePlatformDefaultWidth: Boolean = false,
        windowType: Int = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
        windowToken: IBinder? = null
    ) : this(
        createFlags(
            focusable,
            securePolicy,
            clippingEnabled
        ),
        securePolicy == SecurePolicy.Inherit,
        dismissOnBackPress,
        dismissOnClickOutside,
        excludeFromSystemGesture,
        usePlatformDefaultWidth,
        windowType,
        windowToken
    )

    /**
     * Passes false for usePlatformDefaultWidth. windowType and windowToken take the defaults of
     * the full constructor.
     */
    constructor(
        focusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecurePolicy = SecurePolicy.Inherit,
        excludeFromSystemGesture: Boolean = true,
        clippingEnabled: Boolean = true
    ) : this(
        focusable,
        dismissOnBackPress,
        dismissOnClickOutside,
        securePolicy,
        excludeFromSystemGesture,
        clippingEnabled,
        false
    )

    // maintained for binary compatibility
    @Deprecated(
        "Maintained for binary compatibility",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from source callers. Always uses SecurePolicy.Inherit and excludes the popup from
     * system gestures.
     */
    constructor(
        focusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        clippingEnabled: Boolean = true
    ) : this(
        focusable,
        dismissOnBackPress,
        dismissOnClickOutside,
        SecurePolicy.Inherit,
        true,
        clippingEnabled
    )

    /**
     * Same as the hidden constructor, plus usePlatformDefaultWidth. It pins the sub-panel window
     * type and no token.
     */
    constructor(
        focusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        clippingEnabled: Boolean = true,
        usePlatformDefaultWidth: Boolean = false
    ) : this(
        focusable,
        dismissOnBackPress,
        dismissOnClickOutside,
        SecurePolicy.Inherit,
        true,
        clippingEnabled,
        usePlatformDefaultWidth,
        WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
        null
    )

    /**
     * Whether the popup is kept within the screen, i.e. the no-limits layout flag is not set.
     */
    val clippingEnabled get() = (flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0

    /**
     * Whether the popup window can take focus, i.e. the not-focusable flag is not set.
     */
    val focusable get() = (flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0

    /**
     * Flags are compared as a whole. Two instances built from different arguments but producing
     * the same flags are therefore equal. Every property compared here must also feed hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupProperties) return false

        if (flags != other.flags) return false
        if (inheritSecurePolicy != other.inheritSecurePolicy) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (excludeFromSystemGesture != other.excludeFromSystemGesture) return false
        if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) return false
        if (windowType != other.windowType) return false
        if (windowToken != other.windowToken) return false
        return true
    }

    /**
     * Uses the same fields as equals, each folded in with the usual multiplier of 31. For example,
     * flags 8 followed by true gives 8 * 31 + true.hashCode().
     */
    override fun hashCode(): Int {
        var result = flags
        result = 31 * result + inheritSecurePolicy.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + excludeFromSystemGesture.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + windowType
        result = 31 * result + (windowToken?.hashCode() ?: 0)
        return result
    }
}
