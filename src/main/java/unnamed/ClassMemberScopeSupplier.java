/*
 * Each call to invoke passes the held LazyJavaClassMemberScope to its generated lambda accessor
 * and returns that accessor's result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class ClassMemberScopeSupplier implements Function0 {
    public final LazyJavaClassMemberScope scope;

    public ClassMemberScopeSupplier(LazyJavaClassMemberScope scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda3(this.scope);
    }
}
