// Stand-in for the renamed group of React instance event listeners.
package eventlisteners;

import java.util.ArrayList;
import java.util.List;

public class ListenerGroup {
    public final List<Object> listeners = new ArrayList<>();
}
