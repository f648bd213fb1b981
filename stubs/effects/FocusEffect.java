// Stand-in for the renamed focus side effect that a dispose action undoes.
package effects;

public class FocusEffect {}
