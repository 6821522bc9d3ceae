/*
 * Three constants in the order SYNCHRONIZED, PUBLICATION, NONE, carrying no behaviour of their
 * own.
 */
package unnamed;

/** How a lazy value guards its first computation across threads (Kotlin's LazyThreadSafetyMode). */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
