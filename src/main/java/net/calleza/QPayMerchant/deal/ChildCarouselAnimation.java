package net.calleza.QPayMerchant.deal;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;

import net.calleza.QPayMerchant.R;

/**
 * Slider animation for the deal carousels: the caption strip of a text slide is hidden while the
 * pages move and slides down into place once the next slide has appeared. Slides without a caption
 * strip are left as they are.
 */
public class ChildCarouselAnimation implements BaseAnimationInterface {

    @Override
    public void onPrepareCurrentItemLeaveScreen(View current) {
        View descriptionLayout = current.findViewById(R.id.description_layout);
        if (descriptionLayout != null) {
            descriptionLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPrepareNextItemShowInScreen(View next) {
        View descriptionLayout = next.findViewById(R.id.description_layout);
        if (descriptionLayout != null) {
            descriptionLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCurrentItemDisappear(View view) {

    }

    @Override
    public void onNextItemAppear(View view) {
        View descriptionLayout = view.findViewById(R.id.description_layout);
        if (descriptionLayout != null) {
            descriptionLayout.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(descriptionLayout, "y", -descriptionLayout.getHeight(), 0).setDuration(500).start();
        }
    }
}
