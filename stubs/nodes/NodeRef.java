// Stand-in for Compose's TraversableNode: a node handed to a traversal visitor.
package nodes;

public interface NodeRef {}
