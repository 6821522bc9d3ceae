// Stand-in for an AndroidX saved-state owner as its SavedStateProvider lambda reads it: the registry its state is written from.
package unnamed;

public final class SavedStateHost {
    // Null until the registry is attached; nothing is saved before then.
    public ListenerSet listeners;
}
