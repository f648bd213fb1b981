// Stand-in names for the renamed record-introspection library: the same descriptor classes as in package descriptors.
package app.descriptors

import descriptors.PropertyAccessor as Accessor
import descriptors.TypeArgument

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias PropertyAccessor = descriptors.PropertyAccessor
typealias TypeFactory = descriptors.TypeFactory
typealias EmptyAnnotations = descriptors.EmptyAnnotations
typealias AnnotationDefaults = descriptors.EmptyAnnotations
typealias DescriptorDefaults = descriptors.EmptyAnnotations

// The named forms the files of this package use; a positional call takes the constructor.
fun ClassDescriptor(type: Class<*>, annotations: Array<out Any>, properties: Array<out Accessor?>, fieldsFlags: Array<out Any>, unused: Unit = Unit) =
    descriptors.ClassDescriptor(type, annotations, properties, fieldsFlags)

fun ClassDescriptor(type: Class<*>, annotations: Array<out Any>, properties: Array<out Accessor?>, typeParameters: Array<out Any>, unused: Nothing? = null) =
    descriptors.ClassDescriptor(type, annotations, properties, typeParameters)

fun ClassDescriptor(clazz: Class<*>, annotations: Array<out Any>, properties: Array<out Accessor?>, flags: Array<out Any>, unused: Any? = null) =
    descriptors.ClassDescriptor(clazz, annotations, properties, flags)

fun PropertyDescriptor(name: String, annotations: Array<out Any>, type: TypeArgument, propertyIndex: Int, property: Accessor, unused: Unit = Unit) =
    descriptors.PropertyDescriptor(name, annotations, type, propertyIndex, property)
