/*
 * Runs on the given Looper's thread and sends each message to the object in source's field a.
 * message.what picks the call: 1 is onBufferReceived, 2 is onCompleted, and 0 is onEvent. Other
 * codes, or a null field, are ignored.
 */
package com.iflytek.thridparty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.cloud.SpeechError;

class n extends Handler
{
  final m_2.a a_4;

  n(m_2.a source, Looper looper)
  {
    super(looper);
    this.a_4 = source;
  }

  @Override
  public void handleMessage(Message message)
  {
    if (this.a_4.a == null)
      return;
    switch (message.what)
    {
    default:
      return;
    case 1:
      this.a_4.a.onBufferReceived((byte[])(byte[])message.obj);
      return;
    case 2:
      this.a_4.a.onCompleted((SpeechError)message.obj);
      return;
    // Case 0 leaves the switch and reaches the onEvent call below.
    case 0:
    }
    this.a_4.a.onEvent(message.arg1, (Bundle)message.obj);
  }
}
