// A small stand-in for the PictureSelector library (com.luck.picture.lib, not served by Maven
// Central): the members the app calls.
package com.luck.picture.lib.config;

public final class SelectMimeType {

    private SelectMimeType() {
    }

    /**
     * Images (the only kind the app asks for).
     */
    public static int ofImage() {
        return 1;
    }
}
