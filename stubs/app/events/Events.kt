// Stand-in for a renamed event sink and the event value handed to its callback.
package app.events

class EventSink(@JvmField val onEvent: (EventValue) -> Unit)

class EventValue
