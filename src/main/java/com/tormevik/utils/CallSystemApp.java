package com.tormevik.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;

public class CallSystemApp {

    /**
     * Opens the system camera with request code 100 (the code the callers' onActivityResult
     * handles), asking it to write the photo to photoPath. The context must be an Activity.
     * ActivityNotFoundException reaches the caller when there is no camera app.
     */
    public static void callCamera(Context context, String photoPath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, OpenFileUtils.getUri(context, new File(photoPath)));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, 100);
    }
}
