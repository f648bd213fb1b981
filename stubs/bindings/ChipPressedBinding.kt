// Stand-in for the renamed record-introspection library's record marker annotation.
package bindings

/** Marks a record class. */
annotation class ChipPressedBinding
