// Stand-in for BGABanner (the only served build is on the old support library and cannot load
// beside AndroidX), doing its work in a small form: a swipeable row of the given page views (a
// ViewPager). As a guide page, the "enter" view (found by id in the banner's view tree) shows only
// on the last page; clicking it or the "skip" view calls the delegate.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library banner, this one draws no page indicator and never auto-plays; it only swipes
 * between the pages it is given.
 */
public class BGABanner extends RelativeLayout {

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private final ViewPager viewPager;
    private final List<View> pages = new ArrayList<>();
    private View enterView;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateEnterView();
            }
        });
    }

    public void setData(List<View> views) {
        pages.clear();
        if (views != null) {
            pages.addAll(views);
        }
        viewPager.setAdapter(new Pages());
        updateEnterView();
    }

    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, final GuideDelegate delegate) {
        View root = getRootView();
        enterView = enterResId != 0 ? root.findViewById(enterResId) : null;
        View skipView = skipResId != 0 ? root.findViewById(skipResId) : null;
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onClickEnterOrSkip();
                }
            }
        };
        if (enterView != null) {
            enterView.setOnClickListener(click);
        }
        if (skipView != null) {
            skipView.setOnClickListener(click);
        }
        updateEnterView();
    }

    /**
     * Only the enter view is toggled here, so the skip view stays visible on every page, whereas
     * the library banner hides skip on the last page.
     */
    private void updateEnterView() {
        if (enterView != null) {
            boolean last = pages.isEmpty() || viewPager.getCurrentItem() == pages.size() - 1;
            enterView.setVisibility(last ? View.VISIBLE : View.GONE);
        }
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
