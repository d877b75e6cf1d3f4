package com.pk.im.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pk.im.R;

import java.util.ArrayList;

/**
 * Full-screen pictures, swiped sideways. Extras: "preview_pic", the list of addresses or paths;
 * "position", the index shown first as an int (any other type, such as the string "1" some callers
 * pass, starts at the first picture); "columnNum" is not used. A tap closes it.
 */
public class PreViewAct extends AppCompatActivity {

    private ArrayList<String> pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_preview);
        pics = getIntent().getStringArrayListExtra("preview_pic");
        if (pics == null) {
            pics = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        if (position < 0 || position >= pics.size()) {
            position = 0;
        }
        final TextView indicator = findViewById(R.id.im_preview_indicator);
        ViewPager pager = findViewById(R.id.im_preview_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(PreViewAct.this).load(pics.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + pics.size());
            }
        });
        pager.setCurrentItem(position, false);
        indicator.setText(pics.isEmpty() ? "" : (position + 1) + "/" + pics.size());
    }
}
