// Stand-in for the renamed provider of one value.
package providers;

public interface ValueProvider {
    Object provide();
}
