// Stand-in for kotlinx's NodeList: the list of a job's completion handlers, itself an active incomplete state.
package unnamed;

public final class k21 extends vu0 implements nf0 {
    @Override
    public boolean b() {
        return true;
    }

    @Override
    public k21 d() {
        return this;
    }
}
