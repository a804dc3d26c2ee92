/*
 * Holds the single LocaleProvider that LocaleDelegateFactory creates on first access.
 */
package unnamed

object BaseInstanceHolder {
    val instance: LocaleProvider = LocaleDelegateFactory.createLocaleDelegate()
}
