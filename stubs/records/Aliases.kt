// Stand-in names for the renamed record-introspection library: the record and property markers of packages bindings and markers.
package records

typealias ChipPressedBinding = bindings.ChipPressedBinding
typealias RecordAnnotation = bindings.ChipPressedBinding
typealias FieldAnnotation = markers.AnnotationMarker
