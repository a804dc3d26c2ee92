/*
 * Holds an Int constant whose type is the module's built-in int type.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class IntConstantValue(value: Int) : Constant<Int>(value) {
	override fun getType(module: ModuleDescriptor): RenderableType {
		return module.builtIns.intType
	}
}
