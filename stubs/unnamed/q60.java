// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name, as flows are collected into it.
package unnamed;

public interface q60 {
}
