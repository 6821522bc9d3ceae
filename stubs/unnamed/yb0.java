// Stand-in for Compose's ComposerImpl under its obfuscated name: the composer object every composition creates, with the obfuscated member names.
package unnamed;

/**
 * The one composer class that is instantiated; it is every other composer name too. S mirrors
 * inserting and T the compound key hash.
 */
public final class yb0 extends StashEntry {
    public boolean S;
    public long T;

    /** rootNode is the LayoutNode the composition's top-level nodes go into; see setContent. */
    public yb0(Object rootNode) {
        super(rootNode);
    }

    @Override
    protected void syncFlags() {
        super.syncFlags();
        S = inserting;
        T = compoundKeyHash;
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public Object P() {
        return rememberedValue();
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public void b0(int key) {
        startReplaceGroup(key);
    }

    public void c0(int key) {
        startRestartGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void V() {
        skipToGroupEnd();
    }

    public RestartScope t() {
        return endRestartGroup();
    }

    public LocalMap l() {
        return currentCompositionLocalMap();
    }

    public void e0() {
        startReusableNode();
    }

    public void k(ep factory) {
        createNode(factory);
    }

    public void n0() {
        useNode();
    }

    public Object j(Object local) {
        return consume(local);
    }

    /** The restart scope of the innermost restart group. */
    public Object m() {
        return currentRecomposeScope();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }

    public void X() {
        startDefaults();
    }

    public void q() {
        endDefaults();
    }
}
