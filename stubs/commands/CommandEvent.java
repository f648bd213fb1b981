// Stand-in for a renamed command event.
package commands;

public final class CommandEvent {}
