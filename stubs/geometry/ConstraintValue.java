// Stand-in for the renamed packed geometry value class (two floats in one long).
package geometry;

public final class ConstraintValue {
    public final long packedValue;

    public ConstraintValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
