// Stand-in for the renamed Compose Rect: the bounds of a drawn area.
package geometry;

public final class Bounds {}
