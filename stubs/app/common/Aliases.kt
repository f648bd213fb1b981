// Stand-in names for the renamed record-introspection library: the annotation argument kind of package args.
package app.common

typealias AnnotationArguments = args.AnnotationArguments
