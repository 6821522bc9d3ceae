// Stand-in for a task posted to a HandlerHost's Handler.
package unnamed;

public interface Runnable2 extends Runnable {
}
