/*
 * Variable ids shared by every binding class of the app. The data-binding compiler gives _all the
 * id 0 and numbers the layout variables alphabetically from 1; setVariable and
 * notifyPropertyChanged in the Impl classes use these same numbers.
 */
package com.tortador;

public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int chat = 2;

  public static final int copyTextColor = 3;

  public static final int handler = 4;

  public static final int item = 5;

  public static final int label = 6;

  public static final int message = 7;

  public static final int notification = 8;

  public static final int price = 9;

  public static final int priceColor = 10;

  public static final int primaryButtonText = 11;

  public static final int row = 12;

  public static final int secondaryButtonText = 13;

  public static final int title = 14;

  // 15 is not used by any layout variable.
  public static final int trade = 16;

  public static final int viewModel = 17;
}
