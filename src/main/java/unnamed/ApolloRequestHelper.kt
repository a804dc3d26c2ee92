/*
 * Declares a RequestInterceptor class whose companion offers a JVM-static extension that Java sees
 * under the name asFunction.
 */
package unnamed

import kotlin.jvm.JvmStatic

public class ApolloRequestHelper : RequestInterceptor {
    public companion object {
        @JvmStatic
        @JvmName("asFunction")
        public fun ApolloRequestHelper.asFunction(): Function1<*, *> {
            throw NullPointerException()
        }
    }
}
