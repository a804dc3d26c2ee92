/*
 * Zero-argument function that holds a Kotlin KClassImpl, its Java class and its ClassId. On invoke
 * it passes all three to a KClassImpl.Data accessor and returns whatever that produces.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public class ClassDataInvoker implements NoArgFunction {

  public final KClassImpl kClass;
  public final Class javaClass;
  public final ClassId classId;

  public ClassDataInvoker(KClassImpl kClass2, Class javaClass2, ClassId classId2) {
    this.kClass = kClass2;
    this.javaClass = javaClass2;
    this.classId = classId2;
  }

  @Override
  public Object invoke() {
    // The fields are copied into locals in the order the accessor expects: class, Java class, then
    // ClassId.
    KClassImpl kClass = this.kClass;
    Class javaClass = this.javaClass;
    ClassId classId = this.classId;
    return KClassImpl.Data.accessor$KClassImpl$Data$lambda23(kClass, javaClass, classId);
  }
}
