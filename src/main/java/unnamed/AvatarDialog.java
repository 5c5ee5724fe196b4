/*
 * A pop-up dialog showing six preset avatars that lets the user pick one and confirm it. Tapping
 * an avatar stores its number, "1" to "6", in selectedPhoto and highlights only that view.
 * Confirming with a listener set and a choice made posts the choice and the user id as JSON. On a
 * code 200 reply it updates the cached user info, the saved preferences and UserManager, tells the
 * listener and closes; otherwise confirm just closes. initViews must run before any avatar tap,
 * because updateSelection reads the avatarViews array it builds.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrevio.mastermind.bean.EmptyResponse;
import com.jalrevio.mastermind.constants.SPConstants;
import com.jalrevio.mastermind.entity.UserInfoEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AvatarDialog extends PopupDialogFragment<Void, DialogAvatarBinding> implements View.OnClickListener {


    public interface PhotoSelectedListener {
        void onPhotoSelected(String uri);
    }
    /**
     * Empty until an avatar is tapped; confirm treats empty as no choice and dismisses without
     * uploading.
     */
    public String selectedPhoto = "";

    /**
     * Set through setListener and may stay null, in which case confirm never uploads.
     */
    public PhotoSelectedListener listener;
    public ImageView[] avatarViews = null;

    @Override
    public DialogAvatarBinding createBinding() {
        return DialogAvatarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        setDisplayMode(DisplayMode.POP_UP);
        setCancelableOnTouchOutside(true);
        binding.ivAvatar1.setOnClickListener(this);
        binding.ivAvatar2.setOnClickListener(this);
        binding.ivAvatar3.setOnClickListener(this);
        binding.ivAvatar4.setOnClickListener(this);
        binding.ivAvatar5.setOnClickListener(this);
        binding.ivAvatar6.setOnClickListener(this);
        binding.ivConfirm.setOnClickListener(this);

        // Order matters: index i holds avatar number i+1, and updateSelection relies on that
        // mapping.
        avatarViews = new ImageView[]{
                binding.ivAvatar1,
                binding.ivAvatar2,
                binding.ivAvatar3,
                binding.ivAvatar4,
                binding.ivAvatar5,
                binding.ivAvatar6
        };

    }
    @Override
    public void onResume() {
        super.onResume();
        // Installed again on each resume; only the key-up of back is consumed and closes the
        // dialog, so key-down still returns false.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public final void uploadPhoto() {
        // createDialog is paired with dismissDialog in both callbacks, so each finishing path
        // closes what was opened here.
        createDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("photo", selectedPhoto);
        params.put("userId", UserManager.INSTANCE.getUserId());
        PostRequest request = HttpManager.post("zdx-api/system/user/update");
        // The body is the params map as JSON, e.g. photo "3" plus the current user id.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(params));
        request.body(body);
        request.execute(new HttpCallback<String>() {

            @Override
            public void onError(ApiException error) {
                dismissDialog();
                // Falls back to a fixed message when no exception object is supplied.
                ToastUtils.showShort(error != null ? error.getMessage() : "请求失败");
            }

            @Override
            public void onSuccess(String result) {
                dismissDialog();
                EmptyResponse response = JsonUtils.fromJson(result, EmptyResponse.class);
                // Any other code shows the server's message and leaves the dialog open, so the
                // user can try again.
                if (response.getCode() == 200) {
                    // Local user info changes only after the server accepts the update; it is
                    // saved asynchronously and UserManager is reloaded so other readers see the
                    // new photo.
                    UserInfoEntity userInfo = UserManager.INSTANCE.getUserInfo();
                    userInfo.setPhoto(selectedPhoto);
                    SharedPrefs.getDefault().putStringAsync(SPConstants.USER_INFO, JsonUtils.toJson(userInfo));
                    UserManager.INSTANCE.reload();
                    // onClick calls uploadPhoto only after checking that listener is non-null.
                    listener.onPhotoSelected(selectedPhoto);
                    dismiss();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    public void setListener(PhotoSelectedListener listener) {
        this.listener = listener;
    }


    public final void updateSelection(String chooseId) {
        // Maps "1".."6" to indexes 0..5; e.g. "4" highlights avatarViews[3] and resets the other
        // five. A non-numeric string throws NumberFormatException, and an out-of-range number
        // clears every highlight.
        int index = Integer.parseInt(chooseId) - 1;
        for (int i = 0; i < avatarViews.length; i++) {
            if (i == index) {
                avatarViews[i].setBackgroundResource(R.drawable.bg_selected_avatar);
            } else {
                avatarViews[i].setBackgroundResource(R.drawable.bg_avatar);
            }
        }
    }
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if(vid == R.id.iv_confirm) {
            // Without a listener or a chosen avatar, confirm simply closes the dialog.
            if(listener != null && !TextUtils.isEmpty(selectedPhoto)) {
                uploadPhoto();
            } else {
                dismiss();
            }
        } else if(vid == R.id.iv_avatar_1) {
            selectedPhoto = "1";
            updateSelection(selectedPhoto);
        } else if(vid == R.id.iv_avatar_2) {
            selectedPhoto = "2";
            updateSelection(selectedPhoto);
        }else if(vid == R.id.iv_avatar_3) {
            selectedPhoto = "3";
            updateSelection(selectedPhoto);
        }else if(vid == R.id.iv_avatar_4) {
            selectedPhoto = "4";
            updateSelection(selectedPhoto);
        }else if(vid == R.id.iv_avatar_5) {
            selectedPhoto = "5";
            updateSelection(selectedPhoto);
        }else if(vid == R.id.iv_avatar_6) {
            selectedPhoto = "6";
            updateSelection(selectedPhoto);
        }
    }

}
