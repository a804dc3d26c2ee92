/*
 * A stateless shared transformer that casts each input to ClassDescriptorNode, passes it to
 * LazyJavaScope's generated lambda accessor and returns the result; any other input type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public class ScopeMapper implements Transformer {
    public static final ScopeMapper INSTANCE = new ScopeMapper();

    @Override
    public Object invoke(Object node) {
        return LazyJavaScope.accessor$LazyJavaScope$lambda9((ClassDescriptorNode) node);
    }
}
