/*
 * Holds whether the latest onEtagsChanged call reported a language or settings etag change; each
 * call overwrites the flag, so a later all-false report clears it.
 */
package unnamed

class EtagChangeTracker : EtagStateHolder {
   private var changed = false
   override val isEtagChanged: Boolean
      get() = changed

   override fun onEtagsChanged(languageEtagChanged: Boolean, settingsEtagChanged: Boolean) {
      changed = languageEtagChanged || settingsEtagChanged
   }
}
