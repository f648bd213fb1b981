// Stand-in for a renamed packed value class (an Offset or constraints packed in a long).
package geometry;

public final class ConstraintValue {
    public final long packedValue;

    public ConstraintValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
