// Stand-in for a renamed Expo UI helper: r(view, name) tells whether a child view is the slot of that name.
package e7;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

public final class a_2 {
    private a_2() {}

    public static boolean r(ExpoComposeView view, String name) {
        return view instanceof SlotView && name.equals(((SlotView) view).getSlotName());
    }
}
