// Stand-in for Compose's AnnotatedString annotation: the item of a text range.
package text;

public interface TextContent {}
