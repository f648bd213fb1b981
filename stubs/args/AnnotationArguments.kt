// Stand-in for the renamed record-introspection library's annotation argument kind.
package args

enum class AnnotationArguments { DEFAULT }
