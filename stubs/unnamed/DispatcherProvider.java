// Stand-in for AndroidX's OnBackPressedDispatcherOwner: gives the back-press dispatcher.
package unnamed;

public interface DispatcherProvider {
    BackPressDispatcher get();
}
