// Stand-in for the renamed Kotlin lambda base class that records its arity.
package lambdas;

public abstract class BaseLambda {
    private final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
