// Stand-in for the renamed Compose text layout value that a layout offset wraps.
package E;

public final class U0_2 {}
