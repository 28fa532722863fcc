/*
 * Base class for the main screen's pages; subclasses supply a log tag and message handling.
 */
package com.galdarix.uhome.wash.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

/**
 * 旧版主界面 (washctrl.MainActivity) 中各页面的基类: MainActivity 把消息交给 sendMessage,
 * 把按键交给 onKeyDown.
 */
public abstract class BaseFragment extends Fragment implements IMessageHandler, IOnKeyDown {

    /**
     * 日志标签
     */
    public abstract String getLogTag();

    /**
     * 默认不处理按键, 交给 activity
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false means the key is not consumed, so the event stays with the activity
        // unless a subclass overrides this.
        return false;
    }
}
