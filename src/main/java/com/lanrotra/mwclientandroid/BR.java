/*
 * Holds binding-resource ids; the only one declared is _all, with value 0.
 */
package com.lanrotra.mwclientandroid;

public class BR {
  public static final int _all = 0;
}
