// Stand-in for a renamed library type that a no-op callback receives.
package r1;

public class M_2 {}
