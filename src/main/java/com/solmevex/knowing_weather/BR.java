/*
 * Holds the integer ids the binding library uses for bindable variables and properties, such as
 * the variableId passed to setVariable. The values run from 0 to 23 with no gaps. _all = 0 is the
 * library's id for a change to every property at once.
 */
package com.solmevex.knowing_weather;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int bean = 3;

  public static final int column = 4;

  public static final int columnType = 5;

  public static final int data = 6;

  public static final int desc = 7;

  public static final int endDate = 8;

  public static final int entity = 9;

  public static final int handler = 10;

  public static final int info = 11;

  public static final int item = 12;

  public static final int layoutManager = 13;

  public static final int maincity = 14;

  public static final int snippet = 15;

  public static final int startDate = 16;

  public static final int title = 17;

  public static final int type = 18;

  public static final int unit = 19;

  public static final int unit2 = 20;

  public static final int view = 21;

  public static final int viewmodel = 22;

  public static final int vm = 23;
}
