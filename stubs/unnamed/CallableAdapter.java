// Stand-in for Kotlin's FunctionAdapter: a fun-interface instance made from a function reference, which hands out that reference.
package unnamed;

public interface CallableAdapter {
    Object reference();
}
