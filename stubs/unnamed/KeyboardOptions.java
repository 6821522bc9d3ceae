// Stand-in for Compose foundation's KeyboardOptions as a text field is handed them.
package unnamed;

public interface KeyboardOptions {
}
