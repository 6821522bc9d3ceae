/*
 * Abstract base for a reference to a callable, holding its bound receiver, owning class, name tag
 * and signature; subclasses supply the reflected form, and owner() turns the owning class into an
 * lk.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements ok0, Serializable {
   /**
    * Transient, so it is left out when the reference is serialized.
    */
   public transient ok0 reflected;
   public final Object receiver;
   public final Class ownerClass;
   public final String tag;
   public final String signature;
   public final boolean isTopLevel;

   public CallableReference(Object receiver, Class ownerClass, String tag, String signature, boolean isTopLevel) {
      this.receiver = receiver;
      this.ownerClass = ownerClass;
      this.tag = tag;
      this.signature = signature;
      this.isTopLevel = isTopLevel;
   }

   public abstract ok0 computeReflected();

   public final lk owner() {
      // Top-level owners are wrapped directly in i61 instead of going through dm1.a.
      if (this.isTopLevel) {
         dm1.a.getClass();
         return new i61(this.ownerClass);
      } else {
         return dm1.a(this.ownerClass);
      }
   }
}
