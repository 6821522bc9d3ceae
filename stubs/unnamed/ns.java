// Stand-in for kotlinx's CoroutineScope under its obfuscated name: g is coroutineContext.
package unnamed;

public interface ns {
    ds g();
}
