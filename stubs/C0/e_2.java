// Stand-in for the renamed Compose SaverScope that a Saver saves in.
package C0;

public interface e_2 {}
