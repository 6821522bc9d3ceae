// Stand-in for a text field's keyboard-action callback (KeyboardActions' onDone and the like).
package unnamed;

public interface OnEvent {
}
