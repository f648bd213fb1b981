// Stand-in names for the renamed record-introspection library: the same descriptor classes as in package descriptors.
package descriptor

import descriptors.PropertyAccessor as Accessor
import descriptors.TypeArgument

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias PropertyAccessor = descriptors.PropertyAccessor
typealias TypeFactory = descriptors.TypeFactory
typealias DescriptorDefaults = descriptors.EmptyAnnotations

// The named forms the files of this package use; a positional call takes the constructor.
fun ClassDescriptor(type: Class<*>, annotations: Array<out Any>, properties: Array<out Accessor?>, methods: Array<out Any>, unused: Unit = Unit) =
    descriptors.ClassDescriptor(type, annotations, properties, methods)

fun PropertyDescriptor(fullName: String, annotations: Array<out Any>, type: TypeArgument, propertyIndex: Int, accessor: Accessor, unused: Unit = Unit) =
    descriptors.PropertyDescriptor(fullName, annotations, type, propertyIndex, accessor)
