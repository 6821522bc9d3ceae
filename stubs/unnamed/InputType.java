// Stand-in for Compose's MutatePriority: a later constant outranks an earlier one.
package unnamed;

public enum InputType {
    Default,
    UserInput
}
