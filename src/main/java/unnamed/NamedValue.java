/*
 * Wraps one string by handing it to vj0 and adds nothing of its own.
 */
package unnamed;

public final class NamedValue extends vj0 {
   public NamedValue(String value) {
      super(value);
   }
}
