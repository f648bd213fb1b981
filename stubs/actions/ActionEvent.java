// Stand-in for the renamed action event that a view sends to its action handler.
package actions;

public class ActionEvent {}
