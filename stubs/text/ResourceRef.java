// Stand-in for Compose's LinkInteractionListener: the handler of a link.
package text;

public interface ResourceRef {}
