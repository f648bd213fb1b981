// Stand-in for the renamed source of a long value.
package units;

public interface LongSource {
    long read();
}
