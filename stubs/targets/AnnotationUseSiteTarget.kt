// Stand-in for the renamed record-introspection library's annotation use-site target.
package targets

enum class AnnotationUseSiteTarget { Class }
