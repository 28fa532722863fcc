/*
 * Lets the user edit a card description passed in as the "cardDesc" extra and hands the edited
 * text back to the caller. onCreate binds the title bar and edit field, installs the listeners,
 * then prefills the field. The confirm button returns the text with RESULT_OK on the launching
 * intent, while back just finishes. A text watcher strips any edit that brings an emoji into the
 * field, and a length filter caps the text at 140 characters.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.utils.DataUtil;

public class VanleSceneDescEditActivity extends BaseActivity {

    private static final String TAG = VanleSceneDescEditActivity.class.getSimpleName();

    private YouthTitleBar mYouthTitleBar;
    private EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vancl_scene_des_edit);

        bindViews();
        // Listeners and the length filter are in place before the prefill below, so the passed-in
        // description also goes through the emoji check and the 140-character cap.
        registListeners();

        String desc = getIntent().getStringExtra("cardDesc");
        if(desc != null && !desc.isEmpty()) {
            mEditText.setText(desc);
        }
    }

    private void bindViews() {
        mYouthTitleBar = (YouthTitleBar)findViewById(R.id.youth_title_bar);
        mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());
        mEditText = (EditText)findViewById(R.id.et_vancl_scene);
    }

    private void registListeners() {
        mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mYouthTitleBar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is rejected with a toast and the screen stays open; any non-empty
                // text, even whitespace only, is returned.
                String result = mEditText.getText().toString();
                if(result.isEmpty()) {
                    showToast(getString(R.string.vancl_string18));
                }else {
                    // Reusing the launching intent sends back every extra it already carried, with
                    // cardDesc overwritten by the new text.
                    Intent intent = getIntent();
                    intent.putExtra("cardDesc", result);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length() > 0) {   // 有字符串修改时检测表情
                    Editable editable = mEditText.getText();
                    String str =editable.toString();
                    // start and count mark the freshly inserted characters. newStr is the text
                    // with that range cut out, while addStr runs from start to the end, so text
                    // after the insertion point is checked too.
                    String newStr = str.substring(0, start) + str.substring(start + count);
                    String addStr = str.substring(start);
                    boolean isE = DataUtil.containsEmoji(addStr);
                    if(isE){
                        // The cursor end is read before setText replaces the content, then clamped
                        // to the shorter text: a two-char emoji typed after "ab" gives length 4
                        // and selection end 4, and after the cut to length 2 the cursor is set to
                        // 2.
                        int selEndIndex = Selection.getSelectionEnd(editable);
                        // On an emoji, the newly inserted part is removed and the rest is kept.
                        // This setText runs the watcher again on the shorter text.
                        mEditText.setText(newStr);
                        editable = mEditText.getText();
                        int newLen = editable.length();
                        if(selEndIndex > newLen)
                        {
                            selEndIndex = editable.length();
                        }
                        Selection.setSelection(editable, selEndIndex);
                        showToast(getString(R.string.vancl_string19));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // setFilters replaces the field's filter list, so this LengthFilter is the only input
        // filter left; it truncates typed or pasted text past 140 characters.
        mEditText.setFilters(new InputFilter[]{new	InputFilter.LengthFilter(140)});

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
