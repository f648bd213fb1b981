// Stand-in for a renamed library type that a no-op callback receives.
package M;

public class f0_2 {}
