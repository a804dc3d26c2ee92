/*
 * Named compile-time constant that also carries a class name string.
 */
package unnamed

class NamedClassDescriptor(name: String, val className: String) :
    NamedCompileTimeConstant(name)
