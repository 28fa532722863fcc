/*
 * A dialog that offers three choices: take a photo, pick one from the album, or cancel. The first
 * two report an int code to the registered MyClickListener and then close the dialog; cancel only
 * closes it. A listener must be set with setMyClickListener before the user taps either photo
 * option. When attached, the dialog also picks a location for a temporary photo file.
 */
package com.galdarix.i.haier.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galdarix.i.haier.R;

import java.io.File;

public class PicDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String         TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";//照片缓存的名字
    private             File           mFileTemp;
    private MyClickListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        String state = Environment.getExternalStorageState();//获取状态
        // Uses external storage only when it is mounted; otherwise the temporary photo goes in the
        // app's private files directory.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        } else {
            mFileTemp = new File(activity.getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }
    }

    public void setMyClickListener(MyClickListener listener){
        this.listener =listener;
    }
    public interface MyClickListener {
        void setMyClickListener(int i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pic_choose, null);
        v.findViewById(R.id.take_pictures_layout).setOnClickListener(this);
        v.findViewById(R.id.select_photo_layout).setOnClickListener(this);
        v.findViewById(R.id.select_cancel).setOnClickListener(this);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // remove title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return v;
    }

    @Override
    public void onClick(View v) {
        // The listener receives 1 for camera and 2 for album.
        if (v.getId() ==  R.id.take_pictures_layout) {//拍照
            listener.setMyClickListener(1);
            dismiss();
        } else if (v.getId() == R.id.select_photo_layout) {//从相册选照片
            listener.setMyClickListener(2);
            dismiss();
        } else if (v.getId() == R.id.select_cancel) {//取消
            dismiss();
        }
    }
}
