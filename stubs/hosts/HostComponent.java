// Stand-in for the renamed component description that a React Native host view is made for.
package hosts;

public class HostComponent {}
