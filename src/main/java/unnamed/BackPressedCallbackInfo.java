/*
 * Immutable value pairing a back-press callback with an optional lifecycle owner; equals compares
 * both fields through Equality.f, and hashCode combines them as callback hash times 31 plus owner
 * hash.
 */
package unnamed;

public final class BackPressedCallbackInfo {
   public final OnBackPressedCallback callback;
   public final LifecycleOwner owner;

   public BackPressedCallbackInfo(OnBackPressedCallback callback, LifecycleOwner lifecycleOwner) {
      super();
      // Rejects a null callback with NullPointerException; only the owner may be null.
      callback.getClass();
      this.callback = callback;
      this.owner = lifecycleOwner;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackPressedCallbackInfo)) {
         return false;
      } else {
         BackPressedCallbackInfo info = (BackPressedCallbackInfo) other;
         if (!Equality.f(this.callback, info.callback)) {
            return false;
         } else {
            return Equality.f(this.owner, info.owner);
         }
      }
   }

   @Override
   public final int hashCode() {
      int callbackHash = this.callback.hashCode() * 31;
      LifecycleOwner owner = this.owner;
      int ownerHash;
      // A null owner contributes 0, e.g. callback hash 2 and no owner give 2 * 31 + 0 = 62.
      if (owner == null) {
         ownerHash = 0;
      } else {
         ownerHash = owner.hashCode();
      }

      return callbackHash + ownerHash;
   }

   @Override
   public final String toString() {
      return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
   }
}
