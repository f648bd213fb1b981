// Stand-in for the renamed promise handle: keeps the value it was resolved with.
package session

class CompletionHandle {
    var isResolved: Boolean = false
        private set
    var result: Any? = null
        private set

    fun resolve(value: Any?) {
        result = value
        isResolved = true
    }
}
