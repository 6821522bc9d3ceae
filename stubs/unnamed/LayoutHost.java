// Stand-in for the coroutine scope of a Compose layout node (Modifier.Node.coroutineScope) that runs work for its layout.
package unnamed;

public interface LayoutHost extends CoroutineReceiver {
}
