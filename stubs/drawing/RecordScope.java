// Stand-in for the renamed scope in which a graphics layer records its drawing.
package drawing;

public class RecordScope {}
