// Stand-in for the renamed theme token holder; defaultKey names the shape a component uses when it has none.
package fonts;

public final class FontFamilyDefaults {
    private FontFamilyDefaults() {}

    public static final Object defaultKey = new Object() {
        @Override
        public String toString() {
            return "defaultKey";
        }
    };
}
