/*
 * Property reference that cannot be read: k() refuses when flag l is set, otherwise resolves h()
 * and delegates k() to the result, throwing rs when that result is this same reference.
 */
package unnamed;

public class SyntheticPropertyReference extends vh1 implements tk0 {
   @Override
   public final void k() {
      if (this.l) {
         throw new UnsupportedOperationException(
            "Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980"
         );
      } else {
         ok0 reflected = this.h();
         if (reflected == this) {
            throw new rs("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
         } else {
            ((tk0)(ReflectableProperty)reflected).k();
         }
      }
   }

   @Override
   public final ok0 computeReflected() {
      dm1.a.getClass();
      return this;
   }

   @Override
   public final Object l(Object receiver) {
      // Routes to get, which runs k() before anything else.
      return this.get(receiver);
   }

   @Override
   public Object get(Object receiver) {
      this.k();
      throw null;
   }

   public SyntheticPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
