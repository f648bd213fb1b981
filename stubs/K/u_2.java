// Stand-in for a renamed library state type that DispatchFunction's second constructor takes (and ignores).
package K;

public class u_2 {}
