// Stand-in for the renamed Compose DrawStyle: how text is painted.
package styles;

public abstract class PaintStyle {}
