/*
 * Exposes the default FirebaseApp as an app property on the Firebase object.
 */
package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.Firebase as FirebaseScope

public val FirebaseScope.app: FirebaseApp
  get() = FirebaseApp.getInstance()
