/*
 * Loads the framework's vector icons by resource id and tints them from a theme. Each named getter
 * forwards one fixed drawable resource to getDrawable, which delegates to VectorDrawableLoader, so
 * a change to how icons load belongs in getDrawable alone.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/**
 * Usercentrics framework drawable icons
 */
internal object UsercentricsIcons {
    fun getBackIcon(context: Context): Drawable {
        return getDrawable(context, R.drawable.uc_ic_arrow_back)
    }

    fun getCheckCircleIcon(context: Context): Drawable {
        return getDrawable(context, R.drawable.uc_ic_check_circle_outline)
    }

    fun getCloseIcon(context: Context): Drawable {
        return getDrawable(context, R.drawable.uc_ic_close)
    }

    fun getCopyIcon(context: Context): Drawable {
        return getDrawable(context, R.drawable.uc_ic_copy)
    }

    fun getExpandIcon(context: Context): Drawable {
        return getDrawable(context, R.drawable.uc_ic_expand)
    }

    fun getInfoIcon(context: Context): Drawable {
        return getDrawable(context, R.drawable.uc_ic_info)
    }

    fun getNoIcon(context: Context): Drawable {
        return getDrawable(context, R.drawable.uc_ic_no)
    }

    fun getYesIcon(context: Context): Drawable {
        return getDrawable(context, R.drawable.uc_ic_yes)
    }

    fun getDrawable(context: Context, resId: Int): Drawable {
        return VectorDrawableLoader.load(context, resId)
    }

    fun applyThemeTint(drawable: Drawable, theme: com.usercentrics.sdk.ui.theme.e) {
        // The tint applies only when the theme chain yields a non-null value. That value becomes
        // an Int color in a SRC_IN filter, which keeps the icon's shape and replaces its color;
        // otherwise the drawable keeps whatever filter it had.
        theme.c().h()?.toInt()?.also {
            drawable.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
        }
    }
}
