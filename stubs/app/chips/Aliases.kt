// Stand-in names for the renamed record-introspection library: the record marker of package bindings.
package app.chips

typealias ChipPressedBinding = bindings.ChipPressedBinding
