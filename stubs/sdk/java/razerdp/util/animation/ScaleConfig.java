// Stand-in for the BasePopup library: the served 3.x drops onCreateContentView, which this app's
// popups override; own code written from the callers. A scale about a pivot (fractions of the
// view's size): grows from nothing to full size on show, shrinks back on dismiss.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleConfig {

    public static final ScaleConfig CENTER = new ScaleConfig(0.5f, 0.5f);

    private final float pivotX;
    private final float pivotY;

    private ScaleConfig(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    Animation build(boolean show) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        return new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
    }
}
