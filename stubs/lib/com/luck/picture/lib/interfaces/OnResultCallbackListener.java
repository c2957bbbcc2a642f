// A small stand-in for the PictureSelector library (com.luck.picture.lib, not served by Maven
// Central): the members the app calls.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
