// Stand-in for the renamed Compose state object type (cast to its state interfaces by callers).
package state;

public interface ErrorEvent {}
