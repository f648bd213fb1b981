// Stand-in names for the renamed record-introspection library: the same descriptor classes as in package descriptors.
package reflection

import descriptors.PropertyAccessor as Accessor

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias PropertyAccessor = descriptors.PropertyAccessor
typealias TypeFactory = descriptors.TypeFactory
typealias RecordDescriptor = descriptors.ClassDescriptor
typealias EmptyAnnotations = descriptors.EmptyAnnotations

@JvmField val emptyAnnotations = descriptors.EmptyAnnotations.NONE

// The named form the files of this package use; a positional call takes the constructor.
fun ClassDescriptor(clazz: Class<*>, annotations: Array<out Any>, properties: Array<out Accessor?>, memberFunctions: Array<out Any>, unused: Unit = Unit) =
    descriptors.ClassDescriptor(clazz, annotations, properties, memberFunctions)
