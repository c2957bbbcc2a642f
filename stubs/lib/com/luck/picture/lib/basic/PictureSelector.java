// A small stand-in for the PictureSelector library (com.luck.picture.lib, not served by Maven
// Central): the members the app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Asks the system camera or gallery for one image and hands it back as a file in the app's cache
 * directory. The camera is asked for no output file, so it answers with its small preview
 * picture, which is saved as JPEG; a gallery answer (a content Uri) is copied.
 * The request runs through a headless fragment, so the context must be a FragmentActivity.
 */
public final class PictureSelector {

    private final FragmentActivity mActivity;

    private Intent mIntent;

    private PictureSelector(FragmentActivity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector((FragmentActivity) context);
    }

    public PictureSelector openCamera(int mimeType) {
        mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        return this;
    }

    public PictureSelector openSystemGallery(int mimeType) {
        mIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        return this;
    }

    public void forResultActivity(OnResultCallbackListener<LocalMedia> listener) {
        start(listener);
    }

    public void forSystemResult(OnResultCallbackListener<LocalMedia> listener) {
        start(listener);
    }

    private void start(OnResultCallbackListener<LocalMedia> listener) {
        ResultFragment fragment = new ResultFragment();
        fragment.mIntent = mIntent;
        fragment.mListener = listener;
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, "PictureSelector").commitNow();
    }

    /**
     * Starts the request when added, takes its result, then removes itself. One that the system
     * recreated has lost its listener and only removes itself.
     */
    public static class ResultFragment extends Fragment {

        Intent mIntent;

        OnResultCallbackListener<LocalMedia> mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mIntent != null) {
                startActivityForResult(mIntent, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mListener == null) {
                return;
            }
            File file = resultCode == Activity.RESULT_OK && data != null ? save(data) : null;
            if (file == null) {
                mListener.onCancel();
                return;
            }
            LocalMedia media = new LocalMedia();
            media.setRealPath(file.getAbsolutePath());
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            mListener.onResult(result);
        }

        private File save(Intent data) {
            File file = new File(requireContext().getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (data.getData() != null) {
                    try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                } else {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    if (bitmap == null) {
                        return null;
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return file;
            } catch (IOException e) {
                return null;
            }
        }
    }
}
