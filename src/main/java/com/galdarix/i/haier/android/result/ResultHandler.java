/*
 * Keeps the activity, the parsed result and the raw result in final fields set once at
 * construction. getResult and getRawResult are public, while getActivity is package-private, so
 * only classes in this package reach the screen.
 */
package com.galdarix.i.haier.android.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * Base of the handlers of a decoded barcode: holds the screen, the parsed result and the raw
 * result; each handler names its buttons and what a button press does.
 */
public abstract class ResultHandler {

  private final Activity activity;
  private final ParsedResult result;
  private final Result rawResult;

  /**
   * Package-private, so only subclasses in this same package can be created.
   */
  ResultHandler(Activity activity, ParsedResult result, Result rawResult) {
    this.activity = activity;
    this.result = result;
    this.rawResult = rawResult;
  }

  public final ParsedResult getResult() {
    return result;
  }

  public final Result getRawResult() {
    return rawResult;
  }

  final Activity getActivity() {
    return activity;
  }

  public abstract int getButtonCount();

  public abstract int getButtonText(int index);

  public abstract void handleButtonPress(int index);

  public abstract int getDisplayTitle();
}
