// Stand-in for a renamed input event passed to callbacks.
package events;

public final class InputEvent {}
