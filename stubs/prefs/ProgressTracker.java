// Stand-in for the preferences key: equal by name.
package prefs;

public record ProgressTracker(String name) {}
