// Stand-in for React Native's modal host: the view that hosts the modal's content, and its request-close handler.
package modal;

import android.view.View;

public final class ModalHost {
    public final View hostView;
    /** The handler a back press closes the modal through; null when JS set none. */
    public Object onRequestClose;

    public ModalHost(View hostView) {
        this.hostView = hostView;
    }
}
