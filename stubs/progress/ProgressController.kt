// Stand-in for a renamed Compose progress-indicator node.
package progress

import refresh.RefreshNode

class ProgressController : RefreshNode()
