// Stand-in for Compose runtime's packed pending-work counter: a count in the low bits and a generation in bits 27..30.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class GenerationCounter extends AtomicInteger {
}
