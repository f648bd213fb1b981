// Stand-in for Compose's Dp.
package units;

public final class Dimens {
    public final float value;

    public Dimens(float value) {
        this.value = value;
    }
}
