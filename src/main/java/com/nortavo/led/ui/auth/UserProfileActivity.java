/*
 * Shows and edits the signed-in user's profile. On init it first fills the nickname and avatar
 * from the cached "login_account" entry in Hawk. It then fetches the server profile, which
 * overwrites the views and writes the avatar and nickname back into that cache. Each edit goes
 * through updateProfile: the nickname from ChangeNickNameActivity, the sex from a dialog, the
 * birthday from a date picker, and the avatar from the camera or gallery after an upload. On
 * success updateProfile mirrors the nickname and avatar into the views and the cache. A country
 * chosen in CountryActivity only changes the country text view.
 */
package com.nortavo.led.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.DateUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.api.Api;
import com.nortavo.led.base.AppApplaction;
import com.nortavo.led.databinding.ActivityUserProfileBinding;
import com.nortavo.led.dialog.SelectDialog;
import com.nortavo.led.dialog.SelectSexDialog;
import com.nortavo.led.ui.auth.dto.LoginDto;
import com.nortavo.led.ui.auth.dto.UploadDto;
import com.nortavo.led.ui.setting.CountryActivity;
import com.nortavo.led.ui.setting.dto.ProfileDto;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserProfileActivity extends BaseActivity {

    ActivityUserProfileBinding binding;
    private SelectDialog mSelectPictureDialog;
    private SelectSexDialog mSelectSexDialog;
    private final int REQUEST_CODE_PICTURE = 1010;
    private final int REQUEST_CODE_CAMERA = 1011;
    private boolean isWechatBind = false;
    private boolean isQQ = false;
    private boolean isFacebook = false;
    private boolean isTwitter = false;
    /**
     * Stays null until profile() succeeds. The country row reads the current area from it and
     * sends none while it is still null.
     */
    private ProfileDto mResponse;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected View getView() {
        // The theme comes from the Hawk key "theme", which defaults to 1, and any other value
        // picks skin2. It has to be set before the binding is inflated, or the views would not use
        // the theme's attributes.
        if (Hawk.get("theme",1) == 1){
            setTheme(R.style.skin1);
        }else{
            setTheme(R.style.skin2);
        }
        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The cached account lets the screen show something before the network profile arrives.
        // When wechatName is empty, the mobile number stands in as the nickname.
        LoginDto loginDto = Hawk.get("login_account");
        if (loginDto != null){
            if (!StringUtil.isEmpty(loginDto.wechatName)){
                binding.tvNick.setText(loginDto.wechatName);
            }else{
                binding.tvNick.setText(loginDto.mobile);
            }
            GlideUtil.loadPicture(loginDto.wechatAvatar, binding.avatar);
        }

        binding.btnBack.setOnClickListener(this);
        binding.llAvatar.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
        binding.llNick.setOnClickListener(this);

        binding.llCountry.setOnClickListener(this);
        binding.llSex.setOnClickListener(this);
        binding.llBirthday.setOnClickListener(this);

        // If this request fails, the screen shows the error and closes, so the screen is never
        // left half-filled.
        profile();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_exit) {// 退出登录
            AppApplaction.logout();
            finishResult();
        }else if (v.getId() == R.id.btn_back){
            finish();
        }else if (v.getId() == R.id.ll_avatar){
            // The dialog is built lazily on the first tap and reused after that. In its callback,
            // position 0 opens the camera and position 1 opens the system gallery.
            if (mSelectPictureDialog == null){
                mSelectPictureDialog = new SelectDialog(mContext,getString(R.string.please_select_image),getString(R.string.open_camera),getString(R.string.get_photo));
                mSelectPictureDialog.setCallBack(new SelectDialog.CallBack() {
                    @Override
                    public void onClick(int position) {
                        if (position == 0){
                            PictureSelector.create(mContext)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResultActivity(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first captured image is used. The gallery
                                            // branch below uploads every returned item, and each
                                            // upload runs its own updateProfile, so the avatar
                                            // ends as whichever update completes last.
                                            if (result.size() > 0){
                                                LocalMedia media = result.get(0);
                                                updateFile(media.getRealPath());
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }else if (position == 1){
                            PictureSelector.create(mContext)
                                    .openSystemGallery(SelectMimeType.ofImage())
                                    .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            for (LocalMedia media : result) {
                                                updateFile(media.getRealPath());
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
            mSelectPictureDialog.show();
        }else if (v.getId() == R.id.ll_nick){
            Bundle bundle = new Bundle();
            // The current nickname text is passed on as "content". The edited name comes back in
            // onActivityResult under request code 1012.
            bundle.putString("content",binding.tvNick.getText().toString());
            startForResult(bundle,1012, ChangeNickNameActivity.class);
        }else  if (v.getId() == R.id.ll_birthday){
            // show year, month and day only
            new CardDatePickerDialog.Builder(this)
                .setTitle(getString(R.string.birthday))
                .setDisplayType(0,1,2)
                    .setOnChoose(getString(R.string.ok), millis -> {
                        // The chosen millis are formatted by DateUtil.parseToString and sent as
                        // the birthday only. The other three fields stay null.
                        updateProfile(null,null,null,DateUtil.parseToString(millis));
                        // The picker's callback must return a value, and null stands for no
                        // result.
                        return null;
                    })
                .build().show();
        }else if (v.getId() == R.id.ll_sex){
            if (mSelectSexDialog == null){
                mSelectSexDialog = new SelectSexDialog(mContext);
                mSelectSexDialog.setCallBack(new SelectSexDialog.CallBack() {
                    @Override
                    public void onClickPosition(int position) {
                        // Position 0 sends sex 0 and labels it male; any other position sends 1
                        // for female. This matches profile(), which shows female only for sex ==
                        // 1. The label changes before the server answers, so it shows the choice
                        // even if the update fails.
                        if (position == 0){
                            binding.tvSex.setText(R.string.male);
                            updateProfile(null,0,null,null);
                        }else{
                            binding.tvSex.setText(R.string.female);
                            updateProfile(null,1,null,null);
                        }
                    }
                });
            }
            mSelectSexDialog.show();
        }else if (v.getId() == R.id.ll_country){
            Bundle bundle = new Bundle();
            // The area comes from the loaded profile, once it has arrived. The chosen country
            // returns under request code 1013.
            if (mResponse != null) bundle.putString("area",mResponse.area);
            startForResult(bundle,1013,CountryActivity.class);
        }
    }

    @Override
    public void requestPermissionSuccess(int requestCode) {
        // Code 10005 opens the gallery and 10004 opens the camera, and both upload the same way as
        // the dialog's two options.
        if (requestCode == 10005) {
            PictureSelector.create(this)
                    .openSystemGallery(SelectMimeType.ofImage())
                    .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia media : result) {
                                updateFile(media.getRealPath());
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (requestCode == 10004) {
            PictureSelector.create(UserProfileActivity.this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResultActivity(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result.size() > 0){
                                LocalMedia media = result.get(0);
                                updateFile(media.getRealPath());
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public void requestPermissionFailed(int requestCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here, before the Intent's extras are read.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1012){
            String nickName = data.getStringExtra("nickName");
            // Only the nickname is sent. The nickname view and cache change in updateProfile's
            // success callback, not here.
            updateProfile(nickName,null,null,null);
        }else if (requestCode == 1013){
            String country = data.getStringExtra("country");
            // The country is shown locally only; this path sends nothing to the server.
            binding.tvCountry.setText(country);
        }
    }
    //获取个人资料
    private void profile() {
        Api.USER_API.profile().enqueue(new CallBack<ProfileDto>() {
            @Override
            public void success(ProfileDto response) {
                mResponse = response;
                // The library's default_image is the placeholder for a missing or failed avatar.
                GlideUtil.loadPicture(response.avatar,binding.avatar,com.library.R.drawable.default_image);
                binding.tvNick.setText(response.nickName);
                // A sex of 1 shows female, and any other value, including 0, shows male.
                binding.tvSex.setText(response.sex == 1 ? R.string.female : R.string.male);
                binding.tvBirthday.setText(response.birthday);
                binding.tvCountry.setText(response.country);

                // The server's avatar and nickname are copied into the cached account, so the next
                // init shows them without waiting for the network.
                LoginDto loginDto = Hawk.get("login_account");
                loginDto.wechatAvatar = response.avatar;
                loginDto.wechatName = response.nickName;
                Hawk.put("login_account",loginDto);
                dismissLoading();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg);
                finish();
            }
        });
    }

    private void updateFile(String path){
        showLoading();
        // The image is sent as a multipart part named "file", carrying the file's own name. The
        // URL the server returns then becomes the new avatar through updateProfile.
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                file.getName(), fileBody);
        Api.COMMON_API.uploadFile(body).enqueue(new CallBack<UploadDto>() {
            @Override
            public void success(UploadDto response) {
                // Loading is dismissed before updateProfile shows its own indicator for the second
                // request.
                dismissLoading();
                updateProfile(null,null,response.url,null);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code,msg);
            }
        });
    }

    /**
     * Every call site fills one of the four fields and leaves the rest null. The three extra API
     * slots are always null. For example, updateProfile(null, null, url, null) from an upload
     * sends only the avatar.
     */
    private void updateProfile(String nickName, Integer sex,String avatar,String birthDay) {
        showLoading();
        Api.COMMON_API.updateProfile(nickName,null,sex,birthDay,null,avatar,null).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                // Only the nickname and avatar are mirrored into the views and the cached account.
                // With only an avatar set, wechatAvatar changes and wechatName keeps its old
                // value.
                LoginDto loginDto = Hawk.get("login_account");
                if (nickName != null){
                    binding.tvNick.setText(nickName);
                    loginDto.wechatName = nickName;
                }
                if (avatar != null){
                    GlideUtil.loadPicture(avatar,binding.avatar);
                    loginDto.wechatAvatar = avatar;
                }
                Hawk.put("login_account",loginDto);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg);
            }
        });
    }

}
