// Stand-in names for the renamed record-introspection library: the record marker of package bindings.
package binding

typealias ChipPressedBinding = bindings.ChipPressedBinding
