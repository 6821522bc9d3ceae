// Stand-in for Compose's FontFamily.Resolver: resolves a typeface request to a state holding the typeface.
package unnamed;

import androidx.compose.runtime.State;

public interface FontResolver {
    State<Object> resolve(FontRequest request);
}
