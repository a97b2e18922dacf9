/*
 * Fills the view with 30 hearts that rise from below its bottom edge to 300 px above its top,
 * starting once the first layout has measured it. One random depth in [0, 1) per heart sets both
 * its size and its speed, so nearer hearts look bigger and move faster; delay, margins and start
 * offset are drawn separately from the shared Random.
 */
package com.telreto.android.feature.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telreto.android.R;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class HeartAnimationView extends FrameLayout {

    public final Random random= new Random();

    public HeartAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //charge les coeurs après avoir mesuré les dimensions de la vue
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                animateHearts();
                // Removing the listener inside its own callback limits the burst to the first
                // layout pass; otherwise every relayout would add 30 more hearts.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void animateHearts(){
        Context context= getContext();
        for(int i=0;i<30;i++){
            ImageView heart= new ImageView(context);
            addView(heart);

            float depth= getRandomDepth();

            // size by depth and center horizontally
            FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) heart.getLayoutParams();
            // Depth 0 gives 120 px and depth 0.99 about 60 px; the cast above works because
            // addView has already given the child FrameLayout params.
            params.width= params.height= (int) ((2f-depth)*60f);
            params.gravity= Gravity.CENTER_HORIZONTAL;
            params.setMarginStart(getRandomMargins());
            params.setMarginEnd(getRandomMargins());

            heart.setImageResource(R.drawable.heart);

            heart.setTranslationY(getMeasuredHeight()+getRandomOffSet());

            // Duration counts whole seconds: a depth below 0.5 gives 3 s, and any other depth
            // gives 4 s.
            heart.animate()
                    .setStartDelay(getRandomStartDelay())
                    .translationY(-300f)
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(TimeUnit.SECONDS.toMillis(3+(int)(depth*2)))
                    .start();
        }
    }

    private int getRandomOffSet(){
        return 150+random.nextInt(150);
    }

    private int getRandomStartDelay(){
        return random.nextInt(3000);
    }

    private int getRandomMargins(){
        // nextInt throws unless the max-margin dimension resolves to at least 1 px.
        return random.nextInt(getResources().getDimensionPixelSize(R.dimen.heart_animation_max_margin));
    }

    private float getRandomDepth(){
        return random.nextFloat();
    }
}
