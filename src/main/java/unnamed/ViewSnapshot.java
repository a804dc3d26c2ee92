/*
 * Holder for three view holders of different types, exposed through plain getters; the constructor
 * stores the references as given, with no null checks.
 */
package unnamed;

public final class ViewSnapshot {
   public final ViewHolderA first;
   public final ViewHolderB second;
   public final ViewHolderC third;

   public ViewSnapshot(ViewHolderA first, ViewHolderB second, ViewHolderC third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final ViewHolderA getFirst() {
      return this.first;
   }

   public final ViewHolderB getSecond() {
      return this.second;
   }

   public final ViewHolderC getThird() {
      return this.third;
   }
}
