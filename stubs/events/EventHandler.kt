// Stand-in for the renamed Expo event delegate of a view that its content hands on to a component.
package events

class EventHandler
