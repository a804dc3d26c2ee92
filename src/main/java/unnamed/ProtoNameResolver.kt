/*
 * Resolves indices from Kotlin metadata into strings and qualified class names. parseName starts
 * at one table entry and follows parentIndex links until it reaches -1. It prepends each short
 * name to the package list or the class list, so both lists end up outermost first.
 * getQualifiedClassName and isLocalClassName each repeat that walk on every call.
 */
package unnamed

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable

/**
 * Name resolver for fqNames from proto.
 *
 * This is used for resolving names with tables and parsing qualified names.
 */
public class ProtoNameResolver(
  public val strings: StringsTable,
  public val qualifiedNameTable: QualifiedNameTable,
) : StringTable {
  private fun parseName(index: Int): Triple<List<String>, List<String>, Boolean> {
    val packageNames: LinkedList<String> = LinkedList()
    val relativeClassNames: LinkedList<String> = LinkedList()
    var isLocal = false

    var index = index
    while (index != -1) {
      val proto: QualifiedName = qualifiedNameTable.get(index)

      val name = strings.get(proto.shortNameIndex)
      when (proto.kind!!) {
        QualifiedName.Kind.CLASS -> relativeClassNames.addFirst(name)
        QualifiedName.Kind.PACKAGE -> packageNames.addFirst(name)
        QualifiedName.Kind.LOCAL -> {
          relativeClassNames.addFirst(name)
          isLocal = true
        }
        else -> Unreachable.fail()
      }
      index = proto.parentIndex
    }
    return Triple(packageNames, relativeClassNames, isLocal)
  }

  public override fun getQualifiedClassName(index: Int): String {
    val (first, second) = parseName(index)
    val packageNames: List<String> = first
    val className = second.joinToString(separator = ".")

    // For example, package parts kotlin and collections with class parts Map and Entry give
    // kotlin/collections/Map.Entry. With no package parts, the result is just Map.Entry.
    return if (packageNames.isEmpty()) {
      className
    } else {
      val packageName = packageNames.joinToString(separator = "/")
      "$packageName/$className"
    }
  }

  public override fun getString(index: Int): String = strings.get(index)

  public override fun isLocalClassName(index: Int): Boolean = parseName(index).third
}
