// Stand-in for kotlinx's CoroutineStackFrame under its obfuscated name: d is callerFrame, null at the top.
package unnamed;

public interface ps {
    ps d();
}
