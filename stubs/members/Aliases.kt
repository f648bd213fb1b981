// Stand-in names for the renamed record-introspection library: the field flag entry of package flags.
package members

typealias MemberFlags = flags.FieldFlags
