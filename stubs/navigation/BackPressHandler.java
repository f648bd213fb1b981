// Stand-in for the renamed back-press callback that a screen adds.
package navigation;

public class BackPressHandler {}
