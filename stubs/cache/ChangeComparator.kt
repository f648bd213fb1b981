// Stand-in for the renamed default equivalence of distinctUntilChanged.
package cache

import flows.FlowHelper

object ChangeComparator {
    val DEFAULT = FlowHelper.defaultEquivalence
}
