// Stand-in for a renamed closable resource and the idle marker.
package resource

class ResourceHandle {
    var isClosed = false
        private set

    fun close() {
        isClosed = true
    }
}

enum class Idle { VALUE }
