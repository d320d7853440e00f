/*
 * Account screen. On create it loads the user's profile and binds an AvatarUploader as presenter.
 * onActivityResult drives the avatar flow: a camera shot (request 1) or a gallery pick (request 3)
 * is sent to CropImageActivity under request 2. A successful crop then posts AvatarUploadTask.
 * Every step of that chain reads the static AvatarUploader.fileName, which is renewed for each
 * pick. onDestroy cancels an upload that is still running.
 */
package com.ralnorel.mall.presentation.modules.settings;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.SettingsAccountBinding;
import com.ralnorel.mall.data.helper.BitmapUtil;
import com.ralnorel.mall.data.helper.CircleCropTransformation;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.data.helper.StorageUtils;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.UUID;

public class SettingsAccountActivity extends BaseActivity {

    /**
     * Null until PersonalLoadCallback succeeds, and read by bindPersonalInfo, loadAvatar and the
     * avatar and binding callbacks.
     */
    PersonalModel personalModel;
    private SettingsAccountBinding binding;
    public UMShareAPI shareApi;
    /**
     * Created in onCreate, so onActivityResult and onDestroy depend on onCreate having run.
     */
    private AvatarUploader avatarUploader;

    protected final void loadAvatar() {
        RequestManager requestManager = Glide.with(this);
        String url = personalModel.headimgurl;
        if (url != null && url.contains("cdn")) {
            url = url.replaceFirst("cdn", "img");
            url += "@1e_100w_100h_0c_0i_0o_100Q_1x.png";
        }
        // The image is cropped to a circle, and the default head image shows while loading and
        // when loading fails, including for a null URL.
        requestManager.load(url)
                .bitmapTransform(new Transformation[]{new CircleCropTransformation(this)})
                .placeholder(R.drawable.default_head_img)
                .error(R.drawable.default_head_img)
                .into(binding.avatarImage);
    }

    protected final void bindPersonalInfo() {
        binding.setUser(personalModel);
        // The right arrow on the nickname appears only when isShowBind is true, and otherwise
        // every compound drawable is cleared.
        if (!personalModel.isShowBind()) {
            binding.nicknameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.nicknameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_right, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only RESULT_OK is handled, so a cancelled camera, gallery or crop does nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                AvatarUploader uploader = avatarUploader;
                // Both the camera branch and the gallery branch reuse this intent for the crop
                // screen.
                Intent cropIntent = new Intent(uploader.activity, CropImageActivity.class);
                switch (requestCode) {
                    // photo taken with the camera
                    case 1:
                        // Each new pick gets a unique name of the form "<millis>_<uuid>.png", and
                        // the crop output path and the later upload both read it.
                        AvatarUploader.fileName = System.currentTimeMillis()+ "_" + UUID.randomUUID().toString() + ".png";
                        String path = AvatarUploader.externalDir + "/fenriren/camera/pic/" + AvatarUploader.fileName;
                        // The camera shot is read from a fixed file in the same directory, and the
                        // crop result goes to the new unique name.
                        cropIntent.putExtra("bmpUrl", AvatarUploader.externalDir + "/fenriren/camera/pic/carmera.png");
                        cropIntent.putExtra("path", path);
                        uploader.activity.startActivityForResult(cropIntent, 2);
                        break;

                    // image cropped, start the upload
                    case 2:
                        // Posted on the main thread with a 200 ms delay, and AvatarUploadTask then
                        // shows the upload dialog.
                        new Handler().postDelayed(new AvatarUploadTask(uploader), 200L);
                        break;

                    // image picked from the gallery
                    case 3:
                        SettingsAccountActivity context = uploader.activity;
                        Uri uri = intent.getData();
                        String resultImagePath = null;

                        // The DocumentsContract calls exist only from KitKat, so older devices go
                        // straight to the scheme checks below.
                        final boolean afterKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
                        if (afterKitKat && DocumentsContract.isDocumentUri(context, uri)) {
                            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) { //外部存储
                                // A document id such as "primary:DCIM/a.jpg" maps to the external
                                // storage root plus "/DCIM/a.jpg", and volumes other than primary
                                // leave the path null.
                                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                                String type = split[0];
                                if ("primary".equalsIgnoreCase(type)) {
                                    resultImagePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                                }
                            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) { //download
                                String id = DocumentsContract.getDocumentId(uri);
                                // A numeric id is looked up in public downloads. Other ids
                                // leave resultImagePath null.
                                try {
                                    Uri contentUri = ContentUris.withAppendedId(
                                            Uri.parse("content://downloads/public_downloads"),
                                            Long.valueOf(id));
                                    resultImagePath = BitmapUtil.getDataColumn(context, contentUri, null, null);
                                } catch (NumberFormatException e) {
                                    resultImagePath = null;
                                }
                            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) { //media
                                String documentId = DocumentsContract.getDocumentId(uri);
                                String[] split = documentId.split(":");
                                String type = split[0];
                                // Types other than image, video or audio leave this null when it
                                // is passed to getDataColumn.
                                Uri mediaContentUri = null;
                                if ("image".equals(type)) {
                                    mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                } else if ("video".equals(type)) {
                                    mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                } else if ("audio".equals(type)) {
                                    mediaContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                }
                                final String selection = "_id=?";
                                // For an id such as "image:42", only "42" is bound to the "_id=?"
                                // selection.
                                final String[] selectionArgs = new String[]{split[1]};
                                resultImagePath = BitmapUtil.getDataColumn(context, mediaContentUri, selection, selectionArgs);
                            }
                        } else if ("content".equalsIgnoreCase(uri.getScheme())) { //常规
                            resultImagePath = BitmapUtil.getDataColumn(context, uri, null, null);
                        } else if ("file".equalsIgnoreCase(uri.getScheme())) { //文件
                            resultImagePath = uri.getPath();
                        }
                        // A fresh name here too, so every crop writes a new file.
                        AvatarUploader.fileName = System.currentTimeMillis()+ "_" + UUID.randomUUID().toString() + ".png";
                        String path1 = AvatarUploader.externalDir + "/fenriren/camera/pic/" + AvatarUploader.fileName;

                        String path2 = path1;
                        // This step runs only when resultImagePath is non-null. For "/x/y/a.jpg"
                        // the output is "/x/y" followed directly by fileName.
                        if (!StorageUtils.isSdCardMounted() && resultImagePath != null) {
                            // For "/x/y/a.jpg" this gives "/x/y/" followed by fileName, because
                            // the substring keeps the separator. It runs only when no SD card is
                            // mounted, and otherwise path1 is used.
                            path2 = resultImagePath.substring(0, resultImagePath.lastIndexOf(File.separator) + 1) + AvatarUploader.fileName;
                        }

                        // When no branch above resolved a path, this extra is null.
                        cropIntent.putExtra("bmpUrl", resultImagePath);
                        cropIntent.putExtra("path", path2);
                        uploader.activity.startActivityForResult(cropIntent, 2);
                        break;

                    case 4:
                        intent.getStringExtra("path");
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareApi = UMShareAPI.get(this);

        binding = DataBindingUtil.setContentView(this, R.layout.settings_account_activity);
        // The repository from BaseActivity is shared with the uploader, which the layout then uses
        // as its presenter.
        avatarUploader = new AvatarUploader(dependencies, this);
        binding.setPresenter(avatarUploader);

        new TitleBar(this).setBackActivity(this).setTitle("账户管理");

        // Closed by PersonalLoadCallback on both success and failure.
        LoadingDialogUtil.showLoading(this);

        dependencies.loadPersonalInfo(this, new PersonalLoadCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until FederationTokenCallback has started an upload.
        if(avatarUploader.uploadTask != null){
            avatarUploader.uploadTask.cancel();
        }
    }
}
