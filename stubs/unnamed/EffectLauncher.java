// Stand-in for Compose's LaunchedEffectImpl and DisposableEffectImpl: a remembered effect started when it enters the composition.
package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * A launched effect (block set) runs its suspend block in a coroutine of its own; a disposable
 * effect (effect set) closes what its effect returned when it leaves the composition.
 */
public final class EffectLauncher implements RememberObserver {
    public final BiMapper block;
    public final Mapper effect;
    public Object disposable;
    public LaunchedCoroutine job;

    public EffectLauncher(BiMapper block, Mapper effect) {
        this.block = block;
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        if (block != null) {
            job = (LaunchedCoroutine) CoroutineHelpers.launch(new LaunchedCoroutine(g20.f, null), null, block, 1);
        } else {
            disposable = effect.invoke(null);
        }
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel();
        }
        if (disposable instanceof Closeable2) {
            ((Closeable2) disposable).close();
        }
        disposable = null;
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
