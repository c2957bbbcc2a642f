// A small stand-in for the PictureSelector library (com.luck.picture.lib, not served by Maven
// Central): the members the app calls.
package com.luck.picture.lib.entity;

/**
 * A picked or taken picture, as a file the app can read.
 */
public class LocalMedia {

    private String realPath;

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }
}
