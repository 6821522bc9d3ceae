/*
 * Declares layout resolution, where resolve forwards to resolveFully with null in place of the
 * first default-values mapper.
 */
package unnamed;

import java.util.Map;

public interface ParamResolver extends ScopeBase {
	public default LayoutResult resolve(int id, int version, Map paramValues, Mapper defaultParamValues) {
		return this.resolveFully(id, version, paramValues, (Mapper)null, defaultParamValues);
	}

	LayoutResult resolveFully(int id, int version, Map paramValues, Mapper defaultParamValues1, Mapper defaultParamValues2);
}
