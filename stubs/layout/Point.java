// Stand-in for Compose's IntSize/IntOffset: two ints.
package layout;

public record Point(int x, int y) {}
