// Stand-in for the renamed lookup of a value by numeric code.
package units;

public interface CodeLookup {
    Object lookup(int code);
}
