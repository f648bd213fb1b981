// Stand-in for the renamed Kotlin marker interface of read-only maps.
package markers;

public interface MapMarker {}
