// Stand-in for a renamed Android view handle.
package views;

public final class ViewHandle {}
