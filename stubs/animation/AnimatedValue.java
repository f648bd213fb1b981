// Stand-in for a renamed animation handle: answers its current value.
package animation;

public final class AnimatedValue {
    private final Object value;

    public AnimatedValue(Object value) {
        this.value = value;
    }

    public Object currentValue() {
        return value;
    }
}
