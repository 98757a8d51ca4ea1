/*
 * Shows a bottom sheet that lets the user take a photo with the camera app or pick one from the
 * gallery, then hands the result to a TakePhotoCallback. One shared instance holds the host (an
 * Activity or a Fragment, never both after init), the callback and the path of the file the camera
 * writes into. show() stores the host and callback; the sheet's buttons call openCamera() or
 * openAlbum(), which launch system intents. The host must forward its permission and activity
 * results to onRequestPermissionsResult() and onActivityResult(), which match the request codes
 * and invoke the callback. Gallery picks are copied into a cache directory before they are
 * reported.
 */
package com.solmevex.knowing_weather.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.ui.fragment.warn.disaster.FragmentDisasterXdUp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍照或相册获取图片
 * <p>
 * 调用 需在
 * {@link Activity#onRequestPermissionsResult(int, String[], int[])} 里添加
 * 以及 {@link Activity#onActivityResult(int, int, Intent)} 里添加
 * <p>
 * 拍照完成或取消 或选择相册 或取消时会触发 {@link TakePhotoCallback}
 */
public class TakePhotoTool {

    /**
     * Host used when the sheet was shown from a Fragment; init(Activity) sets it to null so
     * openCamera() and openAlbum() pick the Activity instead.
     */
    private Fragment mFragment;
    // 拍照生成文件绝对路径
    private String photoPath;
    /**
     * Receives the results; cleared by recycle() on each init and replaced by show(), so only the
     * most recent caller is notified.
     */
    private TakePhotoCallback callback;

    /**
     * Created on first get() and shared for the whole process, so every show() overwrites the
     * host, callback and photoPath of the previous one.
     */
    private static TakePhotoTool instance;

    private TakePhotoTool() {
    }

    public static TakePhotoTool get() {
        if (instance == null) {
            instance = new TakePhotoTool();
        }
        return instance;
    }

    /**
     * Clears the old callback and path, then takes the new fragment when none is stored or when
     * both are set and their hash codes differ; a null fragment leaves an existing one in place.
     */
    private void init(Fragment fragment) {
        recycle();
        mActivity = null;
        if (fragment != null && mFragment != null && fragment.hashCode() != mFragment.hashCode() || mFragment == null) {
            mFragment = fragment;
        }
    }

    private Activity mActivity;

    /**
     * Only openCamera(Activity) reads this, passing it the photo path; neither init nor recycle
     * clears it.
     */
    FragmentDisasterXdUp fragmentDisasterXdUp;

    public void setFragment(FragmentDisasterXdUp fragment) {
        fragmentDisasterXdUp = fragment;
    }

    private void init(Activity activity) {
        recycle();
        mFragment = null;
        if (activity != null && mActivity != null && activity.hashCode() != mActivity.hashCode() || mActivity == null) {
            mActivity = activity;
        }
    }

    /**
     * Returns the shared instance for chaining, but show() assigns its own callback argument
     * afterwards, so a callback set here before show() is replaced.
     */
    public TakePhotoTool setCallback(TakePhotoCallback callback) {
        this.callback = callback;
        return instance;
    }

    /**
     * 清空回调和拍照路径
     */
    private void recycle() {
        callback = null;
        photoPath = null;
    }

    public void show(Fragment fragment, TakePhotoCallback callback) {
        show(fragment, false, callback);
    }

    /**
     * 拍照
     * 或从相册选取照片
     */
    public void show(Fragment fragment, boolean hideAlbum, TakePhotoCallback callback) {
        // Without a context neither the dialog nor the file provider can be used, so nothing is
        // shown and no callback fires.
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        // init() runs recycle(), which nulls the callback, so the field must be assigned after
        // this call.
        init(fragment);
        Context context = fragment.getContext();
        this.callback = callback;

        View sheetView = LayoutInflater.from(context).inflate(R.layout.layout_take_photo, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Clears the default background of the Material sheet container so only the inflated
        // layout's own background is drawn.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        // Fires on back press or an outside touch; dismiss() does not trigger this listener, so
        // the cancel button below reports cancel itself without reporting it twice.
        bottomSheetDialog.setOnCancelListener(dialog -> {
            if (callback != null) {
                callback.cancel();
            }
        });
        sheetView.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.cancel();
            }
            bottomSheetDialog.dismiss();
        });
        // openCamera() reads the host stored by init(), so the sheet can be dismissed right after
        // without losing it.
        sheetView.findViewById(R.id.photo).setOnClickListener(v -> {
            openCamera();
            bottomSheetDialog.dismiss();
        });
        View album = sheetView.findViewById(R.id.album);
        album.setOnClickListener(v -> {
            // 选取相册
            openAlbum();
            bottomSheetDialog.dismiss();
        });
        // With hideAlbum true the gallery option is removed and only camera and cancel remain.
        album.setVisibility(hideAlbum ? View.GONE : View.VISIBLE);

        // After setContentView the inflated view sits inside the sheet container, whose behavior
        // controls dragging.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheetView.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Snapping back to collapsed as soon as a drag starts stops the user from dragging
                // the sheet open further or swiping it away; closing is left to cancel, back or an
                // outside touch.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        bottomSheetDialog.show();
    }

    public void show(Activity activity, TakePhotoCallback callback) {
        show(activity, false, callback);
    }

    /**
     * 拍照
     * 或从相册选取照片
     */
    public void show(Activity activity, boolean hideAlbum, TakePhotoCallback callback) {
        // An Activity is itself a Context, so unlike the Fragment overload no separate context
        // check is needed.
        if (activity == null) {
            return;
        }
        init(activity);
        // Must come after init(activity), whose recycle() would otherwise wipe this callback.
        this.callback = callback;

        View sheetView = LayoutInflater.from(activity).inflate(R.layout.layout_take_photo, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        bottomSheetDialog.setOnCancelListener(dialog -> {
            if (callback != null) {
                callback.cancel();
            }
        });
        sheetView.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.cancel();
            }
            bottomSheetDialog.dismiss();
        });
        sheetView.findViewById(R.id.photo).setOnClickListener(v -> {
            openCamera();
            bottomSheetDialog.dismiss();
        });
        View album = sheetView.findViewById(R.id.album);
        album.setOnClickListener(v -> {
            // 选取相册
            openAlbum();
            bottomSheetDialog.dismiss();
        });
        album.setVisibility(hideAlbum ? View.GONE : View.VISIBLE);

        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheetView.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * 拍照
     */
    public void openCamera() {
        // Only one host is non-null after init, so the Activity is tried first and the Fragment
        // otherwise; with neither set, the Fragment overload returns at once.
        if (mActivity != null) {
            openCamera(mActivity);
        } else {
            openCamera(mFragment);
        }
    }

    private void openCamera(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // When this returns false the camera is not opened here; onRequestPermissionsResult() with
        // code 10041 calls openCamera() again if permission is then granted.
        if (!PermissionTipsHelper.checkCameraPermission(fragment, 10041)) {
            return;
        }

        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        File photoFile = null;
        try {
            // photoPath is kept so onActivityResult() can decode the file after the camera app
            // writes to it.
            photoFile = createImageFile(context);
            photoPath = photoFile.getAbsolutePath();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (photoFile == null) {
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(context, "com.solmevex.knowing_weather.provider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.putExtra("path", photoPath);
        // The result returns through onActivityResult() with code 10045, where photoPath is
        // checked.
        fragment.startActivityForResult(takePictureIntent, 10045);
    }

    public void openCamera(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!PermissionTipsHelper.checkCameraPermission(activity, 10041)) {
            return;
        }

        File photoFile = null;
        try {
            photoFile = createImageFile(activity);
            photoPath = photoFile.getAbsolutePath();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (fragmentDisasterXdUp != null) {
            // Receives whatever photoPath holds at this point, before the null check on the file
            // below.
            fragmentDisasterXdUp.setPic(photoPath);
        }

        if (photoFile == null) {
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoURI = FileProvider.getUriForFile(activity, "com.solmevex.knowing_weather.provider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        takePictureIntent.putExtra("path", photoPath);
        activity.startActivityForResult(takePictureIntent, 10045);
    }

    /**
     * 从相册选取
     * <p>
     * android 13以上 无需权限
     */
    public void openAlbum() {
        // Same host dispatch as openCamera(): the Activity wins when set.
        if (mActivity != null) {
            openAlbum(mActivity);
        } else {
            openAlbum(mFragment);
        }
    }

    private void openAlbum(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // android 13以上 无需权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 打开相册
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            fragment.startActivityForResult(intent, 10046);
        } else {
            // On denial the pick is not started; code 10042 lets onRequestPermissionsResult()
            // retry openAlbum() after a grant.
            if (!PermissionTipsHelper.checkFilePermission(fragment, 10042)) {
                return;
            }

            // API 30 to 32 pick by MIME type, older versions pick from the external images content
            // URI; both report through code 10046.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 打开相册
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                fragment.startActivityForResult(intent, 10046);
            } else {
                fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10046);
            }
        }
    }

    public void openAlbum(Activity activity) {
        if (activity == null) {
            return;
        }
        // android 13以上 无需权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 打开相册
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            activity.startActivityForResult(intent, 10046);
        } else {
            if (!PermissionTipsHelper.checkFilePermission(activity, 10042)) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 打开相册
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 10046);
            } else {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10046);
            }
        }
    }

    // 创建临时文件 存放拍摄的原始图片
    private File createImageFile(Context context) throws IOException {
        // Gives names like JPEG_<date>_<time>_ plus random digits from createTempFile, so two
        // shots in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Uses the app's own external pictures folder; if this is null, createTempFile falls back
        // to the default temp directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Broadcasts a media scan for the file so it is indexed by the media store; a null file is
     * ignored.
     */
    private void galleryAddPic(File f) {
        if (f == null) {
            return;
        }

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        App.application.sendBroadcast(mediaScanIntent);
    }

    /**
     * 在对应Activity onRequestPermissionsResult()方法中调用
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // On success the stored host is reused through openCamera() or openAlbum(); codes other
        // than 10041 and 10042 are ignored.
        PermissionTipsHelper.onRequestPermissionsResult(activity, permissions, grantResults, new PermissionsTools.RequestPermissionResultCallback() {
            @Override
            public void onSuccess() {
                switch (requestCode) {
                    case 10041:
                        openCamera();
                        break;
                    case 10042:
                        openAlbum();
                        break;
                }
            }

            @Override
            public void onDeny() {
                // A denied or permanently denied camera or storage permission is reported as
                // cancel, so the caller always gets an end signal for these requests.
                if (callback != null && (requestCode == 10041 || requestCode == 10042)) {
                    callback.cancel();
                }
            }

            @Override
            public void onDenyNeverAsk() {
                if (callback != null && (requestCode == 10041 || requestCode == 10042)) {
                    callback.cancel();
                }
            }
        });
    }

    /**
     * 在对应Activity的 onActivityResult() 方法中调用
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a callback there is no one to notify, so results are dropped.
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = null;
            switch (requestCode) {
                case 10045:
                    // 拍照后回调
                    if (!TextUtils.isEmpty(photoPath)) {
                        // If the camera app reported OK but the file is missing, no callback
                        // fires; the path is still cleared so a later result cannot reuse it.
                        if (new File(photoPath).exists()) {
                            // 读取保存在本地的图片
                            bitmap = BitmapFactory.decodeFile(photoPath);
                            callback.onPhoto(bitmap, photoPath);
                        }
                        photoPath = null;
                    } else {
                        // An empty path, for example after file creation failed, is reported as
                        // onPhoto(null, null).
                        callback.onPhoto(null, null);
                    }
                    break;
                case 10046:
                    String filePath = "";
                    // 相册后回调
                    if (data != null) {
                        Uri uri = data.getData();
                        try {
                            // If loading fails the bitmap stays null, but the file is still copied
                            // and onAlbum still fires.
                            bitmap = MediaStore.Images.Media.getBitmap(App.application.getContentResolver(), uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Returns an empty string when the copy fails, so onAlbum can get a bitmap
                        // with an empty path.
                        filePath = saveFileToCache(uri);
                        callback.onAlbum(bitmap, filePath);
                    } else {
                        callback.onAlbum(null, null);
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED && (requestCode == 10045 || requestCode == 10046)) {
            callback.cancel();
        }
    }

    private Context getContext() {
        return App.application.getApplicationContext();
    }

    /**
     * Copies the picked image into the take-photo cache directory under the source file's last
     * path segment, overwriting any file with that name, and returns the new absolute path or an
     * empty string on failure.
     */
    private String saveFileToCache(Uri inputUri) {
        String outputFileName = "";
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            ContentResolver contentResolver = getContext().getContentResolver();
            inputStream = contentResolver.openInputStream(inputUri);
            if (inputStream != null) {
                String realPath = getRealPathFromURI(inputUri);
                // For example /x/y/a.jpg splits to ["", "x", "y", "a.jpg"], so the cache file is
                // named a.jpg.
                String[] split = realPath.split("/");
                if (split.length > 0) {
                    String fileName = split[split.length - 1];

                    File outputFile = new File(PcsGetPathValue.getTakePhotoCachePath(), fileName);

                    // 确保输出目录存在
                    File outputDir = outputFile.getParentFile();
                    if (outputDir != null && !outputDir.exists()) {
                        outputDir.mkdirs();
                    }

                    outputStream = new FileOutputStream(outputFile);
                    // Copies in 1024-byte chunks until read() returns -1 at the end of the stream.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();

                    outputFileName = outputFile.getAbsolutePath();
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outputFileName;
    }

    /**
     * Asks the media store for the DATA column of the URI and falls back to the URI's own path
     * when the query fails or returns nothing.
     */
    private String getRealPathFromURI(Uri uri) {
        String realPath = null;
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = App.application.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // On an empty cursor moveToFirst() fails and getString throws; the catch below
                // swallows that and the fallback is used.
                cursor.moveToFirst();
                realPath = cursor.getString(column_index);
            }
        } catch (Exception e) {
            // 查询失败时回退到 uri.getPath()
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(realPath)) {
            realPath = uri.getPath();
        }
        return realPath;
    }

    public interface TakePhotoCallback {

        /**
         * Called on dialog cancel, the cancel button, permission denial, and a CANCELED result for
         * the camera or gallery request.
         */
        void cancel();

        /**
         * 拍照完成回调
         *
         * @param bitmap        图片
         * @param cacheFilePath 图片缓存路径
         */
        void onPhoto(Bitmap bitmap, String cacheFilePath);

        /**
         * 相册选取图片成功
         *
         * @param bitmap        图片
         * @param cacheFilePath 图片缓存路径
         */
        void onAlbum(Bitmap bitmap, String cacheFilePath);

    }
}
