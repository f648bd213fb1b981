// Stand-in for a renamed state type that callers cast on to the interface they need.
package state;

public interface ErrorEvent {}
