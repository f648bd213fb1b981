// Stand-in for Kotlin reflection's KVariance.
package reflect;

public enum Variance { INVARIANT, IN, OUT }
