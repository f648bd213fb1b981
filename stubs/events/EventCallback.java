// Stand-in for Expo's view event callback type.
package events;

public interface EventCallback {}
