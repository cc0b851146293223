/*
 * Assigns each bindable variable name its own integer id, counting up from 0 for _all to 13 for
 * profile in alphabetical order of the names. Lookups by id depend on these values staying unique.
 */
package com.example.oulin;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int awards = 2;

  public static final int config = 3;

  public static final int detail = 4;

  public static final int detailProfile = 5;

  public static final int device = 6;

  public static final int entity = 7;

  public static final int event = 8;

  public static final int infoprofile = 9;

  public static final int order = 10;

  public static final int orderProfile = 11;

  public static final int presenter = 12;

  public static final int profile = 13;
}
