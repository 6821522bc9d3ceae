// Stand-in for Compose's GroupSourceInformation: the source data the slot table keeps for a group when tooling asks for it.
package unnamed;

public final class GroupSourceInfo {
}
