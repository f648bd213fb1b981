// Stand-in for the renamed Kotlin no-argument function type; a second name of functions.ClickEvent.
package callbacks;

public interface ClickEvent extends functions.ClickEvent {}
