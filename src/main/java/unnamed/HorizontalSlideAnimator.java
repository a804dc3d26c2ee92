/*
 * Slide behavior that hides a view by moving it left along the X axis, by its measured width plus
 * its left margin. It reports orientation 0 and edge 2 to the base delegate.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class HorizontalSlideAnimator extends ViewSlideDelegate {
    @Override
    public <V extends View> int getHideSize(V view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Example: a width of 300 px and a left margin of 16 give 316, enough to move both the
        // view and its margin out.
        return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
    }

    @Override
    public int getOrientation() {
        return 0;
    }

    @Override
    public int getEdge() {
        return 2;
    }

    @Override
    public <V extends View> ViewPropertyAnimator animateTranslation(V view, int offset) {
        // The offset is negated so that positive sizes move the view left; an offset of 316 gives
        // translationX -316. setTranslation below does the same without animating.
        return view.animate().translationX(-offset);
    }

    @Override
    public <V extends View> void setTranslation(V view, int offset) {
        view.setTranslationX(-offset);
    }
}
