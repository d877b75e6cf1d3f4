package cn.pk.mylibrary.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Shared helpers: input rules, number and time formatting, permissions, files.
 */
public class Utils {

    /**
     * Server times come as "yyyy-MM-dd HH:mm:ss"; the getTime helpers below reformat them.
     */
    private static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 8 to 20 characters, only digits and ASCII letters, with at least one digit, one lowercase and
     * one uppercase letter ("密码为8-20位数字、大小写字母组合"). "Abcdefg1" passes; "abcdefg1",
     * "ABCDEFG1", "Abcdefgh", "Abc1234" (7) and "Abcdefg1!" fail.
     */
    private static final Pattern PASSWORD =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z]{8,20}$");

    /**
     * 2 to 20 characters, each a Chinese character, an ASCII letter or a digit
     * ("昵称为2-20位长度的汉字、字母、数字组合"). "张三", "ab", "小王2" pass; "张 三", "a_b", "a" fail.
     */
    private static final Pattern NICK_NAME = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,20}$");

    /**
     * Mainland mobile number: 11 digits starting with 1 and then 3 to 9, e.g. 13812345678.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Resident ID number: 15 digits, or 17 digits followed by a digit or X.
     */
    private static final Pattern ID_CARD = Pattern.compile("(^\\d{15}$)|(^\\d{17}([0-9]|X|x)$)");

    /**
     * Minimum gap between two accepted clicks.
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    public static boolean checkPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean checkNickName(String nickName) {
        return nickName != null && NICK_NAME.matcher(nickName).matches();
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        return phoneNumber != null && PHONE.matcher(phoneNumber).matches();
    }

    public static boolean isValidIDCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }

    /**
     * True when the previous accepted click was less than 500 ms ago; callers then ignore the
     * click. A click that is let through starts a new window.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * dp to px with the system density, e.g. 10 dp at density 3 gives 30 px.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Display width in pixels.
     */
    public static int getWidthPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the app may draw over other apps; always true below Android 6.
     */
    public static boolean isSystemAlertWindowPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * True when the activity is missing, finishing or destroyed, so nothing should be loaded into
     * it.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Money with two decimals: 12.5 gives "12.50".
     */
    public static String Decimal(double value) {
        return formatNumber(value, "0.00");
    }

    /**
     * Money text with two decimals: "12.5" gives "12.50", "3" gives "3.00"; an empty value gives
     * "0.00". The result always contains a '.'.
     */
    public static String Decimal1(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        return formatNumber(new BigDecimal(value), "0.00");
    }

    /**
     * One decimal, for distances in km and review stars: "1.26" gives "1.3", "4" gives "4.0"; an
     * empty value gives "0.0".
     */
    public static String Decimal3(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.0";
        }
        return formatNumber(new BigDecimal(value), "0.0");
    }

    /**
     * Whole number, for distances in metres: "1234.56" gives "1235"; an empty value gives "0".
     */
    public static String Decimal5(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        return formatNumber(new BigDecimal(value), "0");
    }

    /**
     * Rounds half up: 1.25 with "0.0" gives "1.3", 12.345 with "0.00" gives "12.35".
     */
    private static String formatNumber(Object number, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(number);
    }

    /**
     * Amount text with two decimals: "12.5" gives "12.50".
     */
    public static String toDouble(String value) {
        return Decimal1(value);
    }

    /**
     * v1 * v2 rounded half up to scale decimals: mul("12.5", "100", 4) gives "1250.0000".
     */
    public static String mul(String v1, String v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Drops trailing zeros after the decimal point and then a trailing point: "1250.0000" gives
     * "1250", "12.50" gives "12.5".
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * A picked time for the server, e.g. "2024-05-01 14:30:00".
     */
    public static String getTime1(Date date) {
        return new SimpleDateFormat(SERVER_TIME, Locale.getDefault()).format(date);
    }

    /**
     * A picked time to the minute, e.g. "2024-05-01 14:30".
     */
    public static String getTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Server time as month, day and minute: "2024-05-01 14:30:00" gives "05-01 14:30".
     */
    public static String getTime3(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /**
     * Server time to the minute: "2024-05-01 14:30:00" gives "2024-05-01 14:30".
     */
    public static String getTime4(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Server time as a date: "2024-05-01 14:30:00" gives "2024-05-01".
     */
    public static String getTime6(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Server time to the minute: "2024-05-01 14:30:00" gives "2024-05-01 14:30".
     */
    public static String getTime7(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Now, e.g. "2024-05-01 14:30:05".
     */
    public static String getCurrentTime1() {
        return new SimpleDateFormat(SERVER_TIME, Locale.getDefault()).format(new Date());
    }

    /**
     * Now, e.g. "2024-05-01 14:30:05".
     */
    public static String currentTimeMillistoDate() {
        return new SimpleDateFormat(SERVER_TIME, Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    /**
     * A value that is not a server time (or null) comes back unchanged.
     */
    private static String format(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return time;
        }
        try {
            Date date = new SimpleDateFormat(SERVER_TIME, Locale.getDefault()).parse(time);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * The city code of an area code: the first four digits of a district code followed by "00",
     * e.g. 440305 (南山区) gives 440300 (深圳市). A code shorter than four characters is returned
     * as it is.
     */
    public static String getCode(String adCode) {
        if (adCode == null || adCode.length() < 4) {
            return adCode;
        }
        return adCode.substring(0, 4) + "00";
    }

    /**
     * File path behind a picker Uri: a file Uri gives its path, a content Uri the MediaStore data
     * column, or null when it has none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * The whole file as bytes, or null when it cannot be read.
     */
    public static byte[] getBytesByFile(String path) {
        try (InputStream in = new FileInputStream(new File(path));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Lower-case hex MD5 of the bytes, e.g. "abc" gives "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String getMD5String(byte[] bytes) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * QR code for content, width x height pixels, in colorBlack on colorWhite. characterSet,
     * errorCorrection ("L", "M", "Q", "H") and margin (modules of quiet zone) are passed to the
     * encoder when not empty. Returns null for empty content, a non-positive size or an encoding
     * failure.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Opens route planning to (lat, lng) in the AMap app; does nothing when that app is not
     * installed.
     */
    public static void goNav(Context context, String lat, String lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
