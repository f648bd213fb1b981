// Stand-in for the renamed Compose state that a view's event goes through; the dispatcher is told it as the event's target.
package compose

class ViewState
