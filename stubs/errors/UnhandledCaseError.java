// Stand-in for the renamed Kotlin "no when branch matched" exception; the same thing as IllegalStateFault.
package errors;

public class UnhandledCaseError extends IllegalStateFault {
    public UnhandledCaseError(int code) {
        super(code);
    }
}
