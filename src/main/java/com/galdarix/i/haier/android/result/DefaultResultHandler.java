/*
 * Handles a scanned result that has no specific type by offering a single button; pressing it
 * shows the parsed result's display text in a short toast.
 */
package com.galdarix.i.haier.android.result;

import android.app.Activity;
import android.widget.Toast;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.galdarix.i.haier.R;

/**
 * Fallback handler that shows the display text of the result in a toast.
 */
public class DefaultResultHandler extends ResultHandler {

  public DefaultResultHandler(Activity activity, ParsedResult result, Result rawResult) {
    super(activity, result, rawResult);
  }

  @Override
  public int getButtonCount() {
    return 1;
  }

  @Override
  public int getButtonText(int index) {
    // Every index maps to the same label, since getButtonCount reports one button.
    return R.string.button_2;
  }

  @Override
  public void handleButtonPress(int index) {
    Toast.makeText(getActivity(), getResult().getDisplayResult(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public int getDisplayTitle() {
    return R.string.button_3;
  }
}
