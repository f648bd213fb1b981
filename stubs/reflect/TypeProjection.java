// Stand-in for Kotlin reflection's KTypeProjection: a variance (null for a star) and a type.
package reflect;

public final class TypeProjection {
    public final Variance variance;
    public final TypeRef type;

    /**
     * Accepts any pair here; KTypeProjection requires variance and type to be null together.
     */
    public TypeProjection(Variance variance, TypeRef type) {
        this.variance = variance;
        this.type = type;
    }
}
