// Stand-in for Expo UI's view that hosts React Native content for a component.
package expo.modules.ui;

import android.content.Context;
import android.widget.FrameLayout;
import hosts.HostComponent;

public class RNHostView extends FrameLayout {
    public final HostComponent component;

    public RNHostView(Context context, HostComponent component) {
        super(context);
        this.component = component;
    }

    public static RNHostView create(HostComponent component, Context context) {
        return new RNHostView(context, component);
    }
}
