// Stand-in for React Native's modal host: the view that hosts the modal's content.
package modal;

import android.view.View;

public final class ModalHost {
    public final View hostView;

    public ModalHost(View hostView) {
        this.hostView = hostView;
    }
}
