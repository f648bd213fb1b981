// Stand-in for the renamed base class of read-only collections.
package containers;

public class BaseCollection {}
