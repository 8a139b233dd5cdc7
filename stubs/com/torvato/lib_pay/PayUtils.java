// Stand-in for the app's billing and membership service (com.torvato.lib_pay), which is not rebuilt
// here: nobody has paid, so it answers "not a member". Only a test's own call to setMember changes
// that; nothing in the app calls it.
package com.torvato.lib_pay;

public class PayUtils {
  private static final PayUtils INSTANCE = new PayUtils();
  private boolean member;

  public static PayUtils getInstance() {
    return INSTANCE;
  }

  public boolean isMember() {
    return member;
  }

  /** For tests only. */
  public void setMember(boolean member) {
    this.member = member;
  }
}
