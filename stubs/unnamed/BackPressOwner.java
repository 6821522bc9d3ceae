// Stand-in for Compose's BackHandler host: the dispatcher to register on, or a provider of one.
package unnamed;

public final class BackPressOwner {
    public BackPressDispatcher dispatcher;
    public DispatcherProvider dispatcherProvider;
}
