/*
 * Declares the single item test whose implementation FilterHolder keeps.
 */
package app.dispatch;

/** Decides whether one item passes. */
public interface ItemFilter {
  boolean accept(Object item);
}
