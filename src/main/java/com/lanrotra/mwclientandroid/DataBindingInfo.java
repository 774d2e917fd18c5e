/*
 * Declares an empty class with only a public no-argument constructor and no state.
 */
package com.lanrotra.mwclientandroid;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
