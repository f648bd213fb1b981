// Stand-in for the renamed Yoga overflow enum.
package Z5;

public enum I_2 {
    VISIBLE,
    HIDDEN,
    SCROLL
}
