// Stand-in for Compose's DisposableEffectResult: undoes what an effect did, chosen by kind.
package unnamed;

import java.util.List;

public final class DisposeAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void dispose() {
        switch (kind) {
            case 0: {
                // Back callback: unregistered from the dispatcher, or from the provider's one
                // together with the entries added to the binding's list.
                BackPressOwner owner = (BackPressOwner) first;
                Binding binding = (Binding) second;
                if (owner.dispatcher != null) {
                    owner.dispatcher.unregister(binding.callback);
                } else {
                    List<Object> entries = binding.handler.entries;
                    BackPressDispatcher dispatcher = owner.dispatcherProvider.get();
                    for (Object entry : entries) {
                        dispatcher.unregister((Runnable) entry);
                    }
                    entries.clear();
                }
                break;
            }
            case 1: {
                Toggle toggle = (Toggle) first;
                toggle.items.remove(second);
                toggle.active.setValue(!toggle.items.isEmpty());
                break;
            }
            case 2:
                ((SaveableHolder) first).registry.unregister(second);
                break;
            default:
                ((Group) first).children.remove(second);
                break;
        }
    }
}
