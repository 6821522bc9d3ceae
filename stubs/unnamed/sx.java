// Stand-in for kotlinx's DispatchedCoroutine under its obfuscated name: a frame the undispatched-completion search stops at.
package unnamed;

public abstract class sx implements ps {
}
