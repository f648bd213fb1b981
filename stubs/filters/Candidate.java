// Stand-in for the renamed candidate that a predicate is tested on.
package filters;

public class Candidate {}
