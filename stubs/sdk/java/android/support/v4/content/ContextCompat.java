// Stand-in for the old support-library class that the served refresh-header-material 2.1.0 (built on
// android.support) calls from MaterialHeader/CircleImageView; the AndroidX class does the work.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
