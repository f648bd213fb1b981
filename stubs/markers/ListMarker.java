// Stand-in for the renamed Kotlin marker interface of read-only lists.
package markers;

public interface ListMarker {}
