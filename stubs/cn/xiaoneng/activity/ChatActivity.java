/*
 * Stand-in for the Xiaoneng customer-chat SDK's chat screen, which no registry serves: a plain
 * screen naming the service group and the page the chat started from; no agent answers.
 */
package cn.xiaoneng.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {
    public static final String EXTRA_GROUP = "groupName";
    public static final String EXTRA_TITLE = "startPageTitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title == null ? "" : title);
        TextView text = new TextView(this);
        String group = getIntent().getStringExtra(EXTRA_GROUP);
        text.setText(group == null ? "" : group);
        setContentView(text);
    }
}
