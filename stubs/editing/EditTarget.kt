// Stand-in for the renamed target that Compose's text edit commands act on.
package editing

interface EditTarget
