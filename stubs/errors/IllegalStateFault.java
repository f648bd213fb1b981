// Stand-in for the renamed Kotlin "unreachable branch" exception, thrown with a code.
package errors;

public class IllegalStateFault extends IllegalStateException {
    public IllegalStateFault(int code) {
        super(String.valueOf(code));
    }
}
