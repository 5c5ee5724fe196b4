/*
 * Declares one int constant for a drawable resource; never instantiated.
 */
package androidx.appcompat.resources;

public final class R$drawable {
  public static final int abc_vector_test = 2131165296;
  
  private R$drawable() {}
}
