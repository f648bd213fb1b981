// Stand-in for Kotlin's renamed Function0: a callback that takes no argument.
package functions

interface ClickEvent : () -> Any?
