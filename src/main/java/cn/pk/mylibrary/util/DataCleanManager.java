/*
 * Measures and empties the app's cache folders. getTotalCacheSize adds up the byte counts of the
 * internal cache tree and, while external storage is mounted, the external one, then formats the
 * sum with getFormatSize. clearAllCache deletes the same trees under the same mounted check.
 */
package cn.pk.mylibrary.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: the internal cache folder plus, when external storage is mounted, the external
 * one.
 */
public class DataCleanManager {

    /**
     * Size of both cache folders, formatted by getFormatSize, e.g. "1.50MB".
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; getFolderSize counts a null folder as 0 bytes.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Deletes the contents of both cache folders.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes children first, because File.delete fails on a non-empty directory, then deletes dir
     * itself. Stops at the first failure and leaves the rest in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            // A missing folder counts as success.
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            // listFiles returns null for a plain file or an unreadable folder; a file then counts
            // its own length.
            return file.isFile() ? file.length() : 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * Bytes as text with two decimals in the largest unit that is at least 1: 0 gives "0K",
     * 512 bytes "0.50KB", 1536 * 1024 bytes "1.50MB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Under 1 KB: e.g. 512 bytes gives 0.5 and "0.50KB".
            return size == 0 ? "0K" : new BigDecimal(Double.toString(kiloByte))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double megaByte = kiloByte / 1024;
        // Between 1 KB and 1 MB: 1536 bytes gives kiloByte 1.5 and "1.50KB".
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Reached from 1024 GB upward: e.g. 2048 GB gives teraBytes 2 and "2.00TB".
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
