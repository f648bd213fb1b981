// Stand-in for the renamed Compose snapshot State: reads its current value.
package state;

public interface SnapshotValue {
    Object currentValue();
}
