// Stand-in for the BasePopup library: the served 3.x drops onCreateContentView, which this app's
// popups override; own code written from the callers. Entry point of the animation builder:
// AnimationHelper.asAnimation().withScale(..)/withTranslation(..).toShow()/toDismiss().
package razerdp.util.animation;

public class AnimationHelper {

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }
}
