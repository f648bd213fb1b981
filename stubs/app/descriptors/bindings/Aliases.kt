// Stand-in names for the renamed record-introspection library: the record marker of package bindings.
package app.descriptors.bindings

typealias ChipPressedBinding = bindings.ChipPressedBinding
