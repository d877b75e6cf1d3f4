/*
 * Wraps Glide image loads into ImageViews with a few fixed option sets: circle crop with a
 * placeholder, rounded corners, a background placeholder, or no caching. The String loaders for
 * remote images prefix any value that does not start with "http" with a fixed image base URL. They
 * skip the load entirely for a null or empty string. Several methods first pass the context, cast
 * to an Activity, to Utils.isDestroy and return without loading when it reports true, so those
 * methods need an Activity context.
 */
package cn.pk.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.pk.mylibrary.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    public static void loadCircle(Context context, String str, ImageView imageView) {
        if (Utils.isDestroy((Activity) context)) {
            return;
        }

        // Both branches build the same request, so an empty or null str still goes to Glide with
        // the circle crop and placeholder instead of returning early.
        if (TextUtils.isEmpty(str)) {
            Glide.with(context).load(str).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    placeholder(R.drawable.hl_logo1).
                    into(imageView);
        } else {
            Glide.with(context).load(str).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    placeholder(R.drawable.hl_logo1).
                    into(imageView);
        }

    }

    /**
     * Uses the same circle-crop pipeline for a resource id, but with a different placeholder
     * drawable.
     */
    public static void loadCircle(Context context, int str, ImageView imageView) {
        if (Utils.isDestroy((Activity) context)) {
            return;
        }

        Glide.with(context).load(str).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                placeholder(R.drawable.default_avatar).
                into(imageView);
    }

    public static void loadCircle(Context context, Bitmap str, ImageView imageView) {

        if (Utils.isDestroy((Activity) context)) {
            return;
        }
        Glide.with(context).load(str).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                placeholder(R.drawable.default_avatar).
                into(imageView);
    }

    public static void load(Context context, String str, ImageView imageView) {

        // Unlike loadCircle, an empty path returns without touching the ImageView, so whatever it
        // showed before stays in place.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The prefix test is a plain startsWith, so both http and https URLs pass through
        // unchanged; any other value, such as a relative path, is appended to the base URL.
        if (str.startsWith("http")) {
            Glide.with(context)
                    .load(str)
                    .into(imageView);
        } else {
            str = "https://img.example/web/" + str;
            Glide.with(context)
                    .load(str)
                    .into(imageView);
        }

    }

    public static void load2(Context context, String str, ImageView imageView) {

        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (str.startsWith("http")) {
            // Skipping the memory cache and using DiskCacheStrategy.NONE makes Glide fetch the
            // image again on every call, which suits images that can change under the same URL.
            Glide.with(context)
                    .load(str)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } else {
            str = "https://img.example/web/" + str;
            Glide.with(context)
                    .load(str)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }

    }

    public static void loadlocal(Context context, String str, ImageView imageView) {

        if (TextUtils.isEmpty(str)) {
            return;
        }
        // No prefixing happens here; the string goes to Glide as given, for example a file path or
        // a content URI.
        Glide.with(context)
                .load(str)
                .into(imageView);
    }

    public static void loadBg(Context context, String str, ImageView imageView) {

        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (str.startsWith("http")) {
            Glide.with(context)
                    .load(str)
                    .placeholder(R.drawable.ic_bg1)//预设图
                    .into(imageView);
        } else {
            str = "https://img.example/web/" + str;
            Glide.with(context)
                    .load(str)
                    .placeholder(R.drawable.ic_bg1)//预设图
                    .into(imageView);
        }
    }

    public static void load(Context context, int str, ImageView imageView) {
        if (Utils.isDestroy((Activity) context)) {
            return;
        }

        Glide.with(context)
                .load(str)
                .into(imageView);
    }

    public static void loadRoundedCorner(Context context, String url, float leftTopRightTopLeftBottomRightBottom, ImageView imageView) {
        // The radius is given in dp and converted to pixels by Utils.dpToPx, and the same radius
        // applies to all four corners.
        RoundedCorners roundedCorners = new RoundedCorners(Utils.dpToPx(leftTopRightTopLeftBottomRightBottom));
        if (Utils.isDestroy((Activity) context)) {
            return;
        }

        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(roundedCorners)).into(imageView);
    }
}
