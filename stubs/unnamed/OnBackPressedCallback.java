// Stand-in for AndroidX activity's OnBackPressedCallback: handles a back press while enabled.
package unnamed;

public abstract class OnBackPressedCallback {
    /**
     * Assigning this field notifies nobody, unlike AndroidX, whose isEnabled setter tells the
     * dispatcher of the change.
     */
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
