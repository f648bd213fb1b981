// Stand-in names for the renamed record-introspection library: the same descriptor classes and annotation entry as in packages descriptors and annotations.
package metadata

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias PropertyAccessor = descriptors.PropertyAccessor
typealias TypeFactory = descriptors.TypeFactory
typealias EmptyAnnotations = descriptors.EmptyAnnotations
typealias ClassAnnotation = annotations.ClassAnnotation
typealias AnnotationEntry = annotations.ClassAnnotation
