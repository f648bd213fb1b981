// Stand-in names for the renamed record-introspection library: the same descriptor classes as in package descriptors.
package app.reflect

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias PropertyAccessor = descriptors.PropertyAccessor
typealias TypeFactory = descriptors.TypeFactory
typealias Annotations = descriptors.EmptyAnnotations
