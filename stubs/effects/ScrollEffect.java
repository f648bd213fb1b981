// Stand-in for the renamed scroll side effect that a dispose action undoes.
package effects;

public class ScrollEffect {}
