/*
 * Abstract extension of Builders that declares no members of its own.
 */
package unnamed;

public abstract class BaseNode extends Builders {
}
