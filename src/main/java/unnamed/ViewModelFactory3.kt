/*
 * Builds a CloseableViewModel through its declared no-argument constructor using reflection. It
 * logs and returns null when the constructor is missing, not public, or cannot be instantiated or
 * accessed.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

object ViewModelFactory3 {
 fun <T : CloseableViewModel> create(modelClass: Class<T>): T? {
    val let: Constructor<T>? = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        ErrorLogger2.log("Cannot create an instance of ", modelClass, e)
        null
    }
    if (let != null) {
        // A non-public constructor is rejected before newInstance is called and is logged without
        // an exception.
        return if (Modifier.isPublic(let.getModifiers())) {
            try {
                // An exception thrown inside the constructor itself is not one of the caught
                // types, so it propagates to the caller.
                let.newInstance()
            } catch (e: InstantiationException) {
                ErrorLogger2.log("Cannot create an instance of ", modelClass, e)
                null
            } catch (e: IllegalAccessException) {
                ErrorLogger2.log("Cannot create an instance of ", modelClass, e)
                null
            }
        } else {
            Logger6.log("Cannot create an instance of ", modelClass)
            null
        }
    }
    return null
}
}
