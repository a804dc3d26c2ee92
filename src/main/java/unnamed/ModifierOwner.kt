package unnamed

/**
 * The three flags are independent queries; nothing here keeps them mutually consistent.
 */
interface ModifierOwner : Annotated {
	val visibility: Visibility//访问修饰符

	fun isFinal(): Boolean//final标记
	fun isStatic(): Boolean//static标记
	fun isAbstract(): Boolean//abstract标记
}
