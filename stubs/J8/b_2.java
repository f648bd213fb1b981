// Stand-in for a renamed event-naming interface: the native event name and its JS handler name.
package J8;

public interface b_2 {
    String getEventName();

    String f();
}
