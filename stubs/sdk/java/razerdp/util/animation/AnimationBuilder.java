// Stand-in for the BasePopup library: the served 3.x drops onCreateContentView, which this app's
// popups override; own code written from the callers. Collects a scale and/or a translation and
// turns them into one android AnimationSet for showing or dismissing a popup's content.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

public class AnimationBuilder {

    private static final long DURATION = 300;

    private ScaleConfig scale;
    private TranslationConfig translation;

    AnimationBuilder() {
    }

    public AnimationBuilder withScale(ScaleConfig config) {
        scale = config;
        return this;
    }

    public AnimationBuilder withTranslation(TranslationConfig config) {
        translation = config;
        return this;
    }

    public Animation toShow() {
        return build(true);
    }

    /** Stays at its end state, so the content does not jump back before the window closes. */
    public Animation toDismiss() {
        return build(false);
    }

    private Animation build(boolean show) {
        AnimationSet set = new AnimationSet(true);
        if (scale != null) {
            set.addAnimation(scale.build(show));
        }
        if (translation != null) {
            set.addAnimation(translation.build());
        }
        set.setDuration(DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        set.setFillAfter(!show);
        return set;
    }
}
