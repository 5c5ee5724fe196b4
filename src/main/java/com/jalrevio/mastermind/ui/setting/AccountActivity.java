/*
 * Shows the current user's account details and routes taps on its rows to dialogs and actions.
 * onCreate inflates the view binding, then showUserInfo fills the avatar, id, nickname and sex
 * from UserManager, and bindClickListeners wires the rows to onClick; both calls need binding set
 * first. Dialog results only change the displayed text or image, through the callbacks at the top,
 * and each callback dismisses its dialog. Logout and successful account deletion both clear the
 * saved user info, reload UserManager and finish the activity.
 */
package com.jalrevio.mastermind.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalrevio.mastermind.R;
import com.jalrevio.mastermind.bean.EmptyResponse;
import com.jalrevio.mastermind.constants.HeaderConstants;
import com.jalrevio.mastermind.constants.SPConstants;
import com.jalrevio.mastermind.entity.UserInfoEntity;

import java.util.Objects;

import unnamed.ActivityAccountBinding;
import unnamed.ApiException;
import unnamed.AvatarDialog;
import unnamed.ConfirmDialog;
import unnamed.ConfirmListener;
import unnamed.HttpCallback;
import unnamed.HttpManager;
import unnamed.ImageOptions;
import unnamed.JsonUtils;
import unnamed.NicknameDialog;
import unnamed.SexDialog;
import unnamed.SharedPrefs;
import unnamed.StatusBarUtils;
import unnamed.UserManager;

public class AccountActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stays null until onCreate, and every method that touches views depends on it.
     */
    public ActivityAccountBinding binding = null;

    /**
     * A null or empty gender leaves the current label unchanged; the dialog is dismissed either
     * way.
     */
    private void onSexSelected(SexDialog dialog, String gender) {
        if (!TextUtils.isEmpty(gender)) {
            binding.sexText.setText(gender);
        }
        dialog.dismiss();
    }

    private void onNicknameEntered(NicknameDialog dialog, String nickname) {
        if (!TextUtils.isEmpty(nickname)) {
            binding.nicknameText.setText(nickname);
        }
        dialog.dismiss();
    }

    /**
     * Only the displayed image changes here; the dialog is dismissed whether or not the avatar was
     * loaded.
     */
    private void onAvatarSelected(AvatarDialog dialog, String avatar) {
        if (binding.avatarImage != null) {
            loadAvatar(avatar);
        }
        dialog.dismiss();
    }

    /**
     * Sex code "1" shows 男 and "2" shows 女. Any other value, including null, shows 未设置, because
     * Objects.equals accepts null.
     */
    public final void showUserInfo() {
        UserInfoEntity userInfo = UserManager.INSTANCE.getUserInfo();
        loadAvatar(userInfo.getPhoto());
        binding.userIdText.setText(String.valueOf(userInfo.getUserId()));
        binding.nicknameText.setText(userInfo.getNickName());
        binding.sexText.setText(Objects.equals(userInfo.getSex(), "1") ? "男" :
                Objects.equals(userInfo.getSex(), "2") ? "女" : "未设置");
    }

    /**
     * onClick also handles the avatar_image, sex_text, nickname_text and delete_text ids, but only
     * the rows and the back button are registered here. Taps on userIdRow, privacyRow,
     * agreementRow and feedbackRow reach the default branch and do nothing.
     */
    public final void bindClickListeners() {
        binding.avatarRow.setOnClickListener(this);
        binding.sexRow.setOnClickListener(this);
        binding.nicknameRow.setOnClickListener(this);
        binding.userIdRow.setOnClickListener(this);
        binding.deleteRow.setOnClickListener(this);
        binding.logoutRow.setOnClickListener(this);
        binding.privacyRow.setOnClickListener(this);
        binding.agreementRow.setOnClickListener(this);
        binding.feedbackRow.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    /**
     * Switching on R.id values triggers the NonConstantResourceId lint warning, which is
     * suppressed here.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.avatar_row:
            case R.id.avatar_image:
                AvatarDialog avatarDialog = new AvatarDialog();
                // Each lambda captures its own dialog instance, so the callback dismisses exactly
                // the dialog it came from.
                avatarDialog.setListener((photo) -> onAvatarSelected(avatarDialog, photo));
                avatarDialog.show(getSupportFragmentManager(), AccountActivity.class.getSimpleName());
                break;
            case R.id.sex_row:
            case R.id.sex_text:
                SexDialog sexDialog = new SexDialog();
                sexDialog.setListener((sex) -> onSexSelected(sexDialog, sex));
                sexDialog.show(getSupportFragmentManager(), AccountActivity.class.getSimpleName());
                break;
            case R.id.nickname_row:
            case R.id.nickname_text:
                NicknameDialog nicknameDialog = new NicknameDialog();
                nicknameDialog.setListener((nickname) -> onNicknameEntered(nicknameDialog, nickname));
                nicknameDialog.show(getSupportFragmentManager(), AccountActivity.class.getSimpleName());
                break;
            case R.id.delete_row:
            case R.id.delete_text:
                // Confirming runs requestDeleteAccount. The tags "logoff" and "loginOUt" keep the
                // two confirm dialogs distinct in the fragment manager.
                ConfirmDialog deleteConfirmDialog = ConfirmDialog.newInstance("确定注销账号吗？");
                deleteConfirmDialog.setConfirmClickListener(new ConfirmListener() {
                    @Override
                    public Object onConfirm(Object o) {
                        requestDeleteAccount();
                        // The listener's method returns Object, so null is returned as a
                        // placeholder.
                        return null;
                    }
                });
                deleteConfirmDialog.show(getSupportFragmentManager(), ConfirmDialog.class.getSimpleName() + "logoff");
                break;
            case R.id.logout_row:
                ConfirmDialog logoutConfirmDialog = ConfirmDialog.newInstance("确定退出登录吗？");
                logoutConfirmDialog.setConfirmClickListener(new ConfirmListener() {
                    @Override
                    public Object onConfirm(Object o) {
                        // Logout resets the saved user info to an empty JSON object, then reloads
                        // the in-memory user from it, then closes the screen. The saved value is
                        // written asynchronously.
                        SharedPrefs.getDefault().putStringAsync(SPConstants.USER_INFO, "{}");
                        UserManager.INSTANCE.reload();
                        finish();
                        return null;
                    }
                });
                logoutConfirmDialog.show(getSupportFragmentManager(), ConfirmDialog.class.getSimpleName() + "loginOUt");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        StatusBarUtils.setTranslucentForView(this, 0, binding.statusBarView);
        showUserInfo();
        bindClickListeners();
    }

    public final void loadAvatar(String photo) {
        // Any string starting with "http", which covers "https", is loaded from the network by
        // Glide. Any other string is looked up as a built-in avatar name.
        if (photo.startsWith("http") || photo.startsWith("https")) {
            Glide.with(this).load(photo).apply(ImageOptions.options()).into(binding.avatarImage);
        } else {
            // Built-in avatars are keyed by name
            Integer resId = HeaderConstants.INSTANCE.getHeaderMap().get(photo);
            if (resId != null) {
                binding.avatarImage.setImageResource(resId);
            } else {
                // Names missing from the header map fall back to the test_photo_8 drawable.
                binding.avatarImage.setImageResource(R.drawable.test_photo_8);
            }
        }
    }

    public final void requestDeleteAccount() {
        String url = "zdx-api/system/user/delete";
        // The token is appended right after "?" with no parameter name, giving
        // "zdx-api/system/user/delete?" followed by the token.
        HttpManager.get(url + "?" + UserManager.INSTANCE.getToken()).execute(new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A null result leaves the session and the screen untouched, with no message
                // shown. A code other than 200 shows its msg and also leaves them untouched.
                if (result != null) {
                    EmptyResponse response = JsonUtils.fromJson(result, EmptyResponse.class);
                    // 200 is the only code treated as success; it then runs the same three steps
                    // as logout, so both paths leave the same signed-out state.
                    if (response.getCode() != 200) {
                        ToastUtils.showShort(response.getMsg());
                        return;
                    }
                    SharedPrefs.getDefault().putStringAsync(SPConstants.USER_INFO, "{}");
                    UserManager.INSTANCE.reload();
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Shows the exception's message, or 请求失败 when the exception is null.
                ToastUtils.showShort(e != null ? e.getMessage() : "请求失败");
            }
        });
    }
}
