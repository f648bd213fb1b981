// Stand-in for the renamed draw layer node: it counts the redraws it is asked for.
package layoutnodes;

public class DrawLayer {
    public int redrawCount;

    public void redraw() {
        redrawCount++;
    }
}
