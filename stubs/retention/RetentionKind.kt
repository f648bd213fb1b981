// Stand-in for the renamed record-introspection library's annotation retention kind.
package retention

enum class RetentionKind { RUNTIME }
