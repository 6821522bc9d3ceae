// Stand-in for the Continuation a suspending book parse (NameTag.parse) resumes when done.
package unnamed;

public interface ContinuationRef extends Continuation {
}
