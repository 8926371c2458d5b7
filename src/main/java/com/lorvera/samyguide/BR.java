/*
 * Integer ids for bindable variable names, with _all at zero.
 */
package com.lorvera.samyguide;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int user = 2;

  public static final int userDetails = 3;

  public static final int userInfo = 4;
}
