// Stand-in names for the renamed record-introspection library: the same descriptor classes as in package descriptors.
package app.introspection

import descriptors.PropertyAccessor as Accessor
import descriptors.TypeArgument

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias PropertyAccessor = descriptors.PropertyAccessor
typealias TypeFactory = descriptors.TypeFactory
typealias EmptyAnnotations = descriptors.EmptyAnnotations

// The named forms the files of this package use; a positional call takes the constructor.
fun ClassDescriptor(clazz: Class<*>, annotations: Array<out Any>, properties: Array<out Accessor?>, fields: Array<out Any>, unused: Unit = Unit) =
    descriptors.ClassDescriptor(clazz, annotations, properties, fields)

fun PropertyDescriptor(name: String, annotations: Array<out Any>, type: TypeArgument, index: Int, propertyAccessor: Accessor, unused: Unit = Unit) =
    descriptors.PropertyDescriptor(name, annotations, type, index, propertyAccessor)
