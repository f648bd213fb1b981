// Stand-in for the renamed record-introspection library's annotation scope.
package scopes

enum class AnnotationScope { STANDARD }
