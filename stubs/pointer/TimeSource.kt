// Stand-in for the renamed pointer-input scope (host): how many gestures it delivers, and what ran or was installed on it.
package pointer

class TimeSource(val gestureCount: Int) {
    val received = ArrayList<Any>()
}
