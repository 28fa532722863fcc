/*
 * Shows a wardrobe screen with five clothing-category image buttons and a title bar. Tapping a
 * category opens ScanHistoryActivity with an integer category code, the back image finishes the
 * screen, and the right title text opens ScanActivity. onCreate only finds views, sets the title
 * strings and attaches this activity as the single click listener; it loads no data.
 */
package com.galdarix.uhome.wash.ui.activity.highend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;

public class SmartCollocationActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBack;//返回

    private TextView mTitle;//标题栏

    private TextView mTitleRight;

    /**
     * Gets this activity as its click listener in onCreate, but onClick has no case for its id, so
     * a tap falls to the default branch and does nothing.
     */
    private Button mIntelligence;

    private ImageButton mCoastPic;
    private TextView mCoast;

    private ImageButton mJacketPic;
    private TextView mJacket;

    private ImageButton mPantsPic;
    private TextView mPants;

    private ImageButton mUnderWearPic;
    private TextView mUnderWear;

    private ImageButton mSkirtPic;
    private TextView mSkirt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wardrobe);
        // The cast assumes the app's Application object is this class, otherwise onCreate fails
        // with a ClassCastException; the activity then joins the application's temporary-activity
        // collection before any view lookups.
        HaierWashApplication mapplication = (HaierWashApplication) getApplicationContext();
        mapplication.addTempActivity(this);
        mBack = (ImageView) findViewById(R.id.imgback);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitleRight = (TextView) findViewById(R.id.tv_right);

        mIntelligence = (Button) findViewById(R.id.wardrobe_intelligence);

        mCoastPic = (ImageButton) findViewById(R.id.wardrobe_coast_ib);
        mCoast = (TextView) findViewById(R.id.wardrobe_coast_tv);

        mJacketPic = (ImageButton) findViewById(R.id.wardrobe_jacket_ib);
        mJacket = (TextView) findViewById(R.id.wardrobe_jacket_tv);

        mPantsPic = (ImageButton) findViewById(R.id.wardrobe_pants_ib);
        mPants = (TextView) findViewById(R.id.wardrobe_pants_tv);

        mUnderWearPic = (ImageButton) findViewById(R.id.wardrobe_underwear_ib);
        mUnderWear = (TextView) findViewById(R.id.wardrobe_underwear_tv);

        mSkirtPic = (ImageButton) findViewById(R.id.wardrobe_skirt_ib);
        mSkirt = (TextView) findViewById(R.id.wardrobe_skirt_tv);

        mTitle.setText(R.string.scansuccessresult_string13);
        mTitleRight.setText(R.string.scansuccessresult_string14);

        mBack.setOnClickListener(this);
        mTitleRight.setOnClickListener(this);
        mTitleRight.setOnClickListener(this);

        mCoastPic.setOnClickListener(this);
        mJacketPic.setOnClickListener(this);
        mPantsPic.setOnClickListener(this);
        mUnderWearPic.setOnClickListener(this);
        mSkirtPic.setOnClickListener(this);

        mIntelligence.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the tv_right branch uses this Intent; the category branches build their own inside
        // startHistoryActivity.
        Intent intent = new Intent();
        switch (v.getId()) {
            // Category codes sent as show_type: coat 1, jacket 2, pants 3, skirt 4, underwear 5.
            // The underwear and skirt cases appear out of numeric order, so keep the numbers, not
            // the case order, in line with the receiving screen.
            case R.id.wardrobe_coast_ib:
                startHistoryActivity(1);
                break;
            case R.id.wardrobe_jacket_ib:
                startHistoryActivity(2);
                break;
            case R.id.wardrobe_pants_ib:
                startHistoryActivity(3);
                break;
            case R.id.wardrobe_underwear_ib:
                startHistoryActivity(5);
               break;
            case R.id.wardrobe_skirt_ib:
                startHistoryActivity(4);
                break;
            case R.id.imgback:
                finish();
                break;
            case R.id.tv_right:
                intent.setClass(this, ScanActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Opens ScanHistoryActivity with the category code as an int extra under the key "show_type",
     * so the receiver must read that key as an int; for example, the pants button sends 3.
     */
    private void startHistoryActivity(int type){
        Intent intent = new Intent();
        intent.setClass(this, ScanHistoryActivity.class);
        intent.putExtra("show_type", type);
        startActivity(intent);
    }

}
