// Stand-in for the renamed record-introspection library's field flag entry.
package flags

class FieldFlags(@JvmField val flags: Int)
