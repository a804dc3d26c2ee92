/*
 * Returns a new Compose AndroidLocaleDelegateAPI24 as the LocaleProvider on every call.
 */
package unnamed

import androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI24

fun createLocaleDelegate(): LocaleProvider {
    return AndroidLocaleDelegateAPI24()
}
