// Stand-in for the renamed Kotlin "unreachable branch" exception under its second name; the body is errors.IllegalStateFault.
package platform;

public class IllegalStateFault extends errors.IllegalStateFault {
    public IllegalStateFault(int code) {
        super(code);
    }
}
