// Stand-in for the renamed Compose remeasurement handle of a layout.
package layoutnodes;

public interface Remeasurement {
    void forceRemeasure();
}
