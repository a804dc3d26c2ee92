/*
 * Callback contract with a single method that receives an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextListener {
    void attach(Context context);
}
