// Stand-in for two renamed Compose modifier nodes that hold a pending value until redrawn.
package entries

import refresh.RefreshNode

class Entry : RefreshNode() {
    var pending: Any? = null
}

class Item : RefreshNode() {
    var pending: Any? = null
}
