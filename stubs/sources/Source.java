// Stand-in for the renamed okio-style Source: something bytes are read from.
package sources;

public interface Source {}
