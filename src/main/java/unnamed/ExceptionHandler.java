/*
 * Keyed element that receives an AppScope together with a Throwable and may itself throw.
 */
package unnamed;

public interface ExceptionHandler extends Keyed {
    void handleException(AppScope scope, Throwable exception) throws Throwable;
}
