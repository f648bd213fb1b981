// Stand-in for the renamed style value that carries a view's border.
package styling;

public class StyleValue {}
