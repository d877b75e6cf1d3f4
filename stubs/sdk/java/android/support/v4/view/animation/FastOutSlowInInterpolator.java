// Stand-in for the old support-library class that the served refresh-header-material 2.1.0 (built on
// android.support) calls from MaterialProgressDrawable; the AndroidX class does the work.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
