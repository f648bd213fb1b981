// Stand-in for the renamed state of a sheet's dismissal.
package sheets;

public enum DismissState {
    SHOWN,
    DISMISSING,
    DISMISSED
}
