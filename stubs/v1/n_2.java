// Stand-in for the renamed Compose GenericFontFamily: a font family known by its name f.
package v1;

public final class n_2 {
    public final String f;

    public n_2(String f) {
        this.f = f;
    }
}
