/*
 * GenericDeclaration is implemented by Class, Method and Constructor, so a provider may return any
 * of these.
 */
package unnamed

import java.lang.reflect.GenericDeclaration

/**
 * 实现此接口以表明这是一个可以提供关联Java声明的类。
 */
interface JavaDeclarationProvider {
    fun findJavaDeclaration(): GenericDeclaration
}
