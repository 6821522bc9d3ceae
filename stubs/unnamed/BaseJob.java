// Stand-in for Kotlin's AbstractCoroutineContextElement as a job element's base: a real context
// element filed under the key it is given.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseJob extends AbstractCoroutineContextElement {
    public BaseJob(CoroutineContext.Key key) {
        super(key);
    }
}
