// Stand-in for the renamed Kotlin marker interface of read-only sets.
package markers;

public interface SetMarker {}
