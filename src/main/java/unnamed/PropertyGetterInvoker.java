/*
 * Adapts a property getter to Invocable: each invoke passes the stored getter to a static method
 * on its type and returns that result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KotlinKProperty;

public class PropertyGetterInvoker implements Invocable {

    public final KotlinKProperty.b getter;

    public PropertyGetterInvoker(KotlinKProperty.b getter) {
        this.getter = getter;
    }

    @Override
    public Object invoke() {
        return KotlinKProperty.b.g(this.getter);
    }
}
