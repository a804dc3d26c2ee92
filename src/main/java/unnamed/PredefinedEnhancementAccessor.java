/*
 * Function object that binds an owner class name and a member name. On invoke it casts its
 * argument to FunctionEnhancementBuilder, so any other type throws ClassCastException, then passes
 * all three to a PredefinedEnhancementInfoKt accessor and returns that result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class PredefinedEnhancementAccessor implements UnaryFunction {
  public final String ownerClass;
  public final String memberName;

  public PredefinedEnhancementAccessor(String ownerClass, String memberName) {
    this.ownerClass = ownerClass;
    this.memberName = memberName;
  }

  @Override public Object invoke(Object param1) {
    return PredefinedEnhancementInfoKt.accessor$PredefinedEnhancementInfoKt$lambda27(ownerClass, memberName, (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) param1);
  }
}
