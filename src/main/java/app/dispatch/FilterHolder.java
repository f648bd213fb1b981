/*
 * Keeps one ItemFilter in a final field that only the constructor sets, and it may be null.
 */
package app.dispatch;

/** Holds an optional item filter. With no filter every item is accepted (DispatchLambda kind 0). */
public class FilterHolder {
  public final ItemFilter filter;

  public FilterHolder(ItemFilter filter) {
    this.filter = filter;
  }
}
