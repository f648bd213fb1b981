// Stand-in for Kotlin's renamed Function4 as used for composable content: (scope, props, composer, flags).
package functions

interface ComposableContent : (Any?, Any?, Any?, Any?) -> Any?
