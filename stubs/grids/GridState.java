// Stand-in for the renamed lazy-grid span layout: items fill lines of a fixed number of columns.
package grids;

public class GridState {
    private final int columns;

    public GridState(int columns) {
        this.columns = columns;
    }

    public int lineOf(int index) {
        return index / columns;
    }
}
