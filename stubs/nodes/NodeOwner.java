// Stand-in for the renamed Compose node owner.
package nodes;

public class NodeOwner {}
