/*
 * Plays the platform click sound through the wrapped view each time playSound is called.
 */
package unnamed

import android.view.SoundEffectConstants
import android.view.View

class ViewSoundEffectPlayer(private val view: View) : SoundEffectPlayer {
    override fun playSound() {
        view.playSoundEffect(SoundEffectConstants.CLICK)
    }
}
