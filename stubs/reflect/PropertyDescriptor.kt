// Stand-in for Kotlin's renamed KProperty: the descriptor of a delegated property, known by its name.
package reflect

class PropertyDescriptor(val name: String)
