// Stand-in for a renamed float setter (a padding or offset sink).
package graphics;

public interface ValueSink {
    void set(float value);
}
