package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for avatars loaded from the web: a round crop, with the account picture while
 * loading.
 */
public final class ImageOptions {
    public static RequestOptions options() {
        return RequestOptions.circleCropTransform().placeholder(R.drawable.ic_account);
    }
}
