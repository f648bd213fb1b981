// Stand-in for the renamed holder of an Android view.
package layouts;

import android.view.View;

public class ViewRef {
    private final View view;

    public ViewRef(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
