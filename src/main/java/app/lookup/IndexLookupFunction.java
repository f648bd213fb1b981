/*
 * Wraps a fixed index and mode as a one-argument Kotlin function that casts its argument to
 * ElementProvider and returns that element's value at the index.
 */
package app.lookup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexLookupFunction extends Lambda implements Function1 {
   // Selects which accessor of the element is called with the index.
   public final int mode;

   public final int index;

   public IndexLookupFunction(int index, int mode) {
      // Arity 1 declares that this Lambda takes exactly one argument.
      super(1);
      this.mode = mode;
      this.index = index;
   }

   @Override
   public final Object invoke(Object element) {
      // Only mode 2 reads secondaryValueAt; modes 0, 1, 3 and any other value read valueAt.
      switch(this.mode) {
      case 0:
         return ((ElementProvider)element).valueAt(this.index);
      case 1:
         return ((ElementProvider)element).valueAt(this.index);
      case 2:
         return ((ElementProvider)element).secondaryValueAt(this.index);
      case 3:
         return ((ElementProvider)element).valueAt(this.index);
      default:
         return ((ElementProvider)element).valueAt(this.index);
      }
   }
}
