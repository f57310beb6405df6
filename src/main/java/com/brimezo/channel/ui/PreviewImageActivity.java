/*
 * Shows a swipeable full-screen gallery of image URLs and opens it on the image that was tapped.
 * makeIntent packs the URL list, the current URL and a qrcode string into extras. onCreate reads
 * them back, builds one PhotoFragment per URL and hands them to a ViewPager. A page listener keeps
 * a "position/total" counter in step with the pager.
 */
package com.brimezo.channel.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brimezo.channel.ui.base.DataBindingConfig;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.page.PhotoFragment;
import com.brimezo.channel.vm.state.PreviewImageActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageActivity extends BaseActivity {
    public PreviewImageActivityViewModel viewModel;
    public ViewPager viewPager;
    /**
     * Replaced in onCreate by the "urls" extra, so the initial empty list is only a placeholder.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public TextView numView;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_preview_image, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(PreviewImageActivityViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before the window's content is set, so the 500 ms fade setup
        // comes ahead of super.onCreate.
        if(Build.VERSION.SDK_INT >= 21) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            TransitionSet set = new TransitionSet();
            Fade fadeTransition = new Fade();
            set.addTransition(fadeTransition);
            set.setDuration(500);
            getWindow().setEnterTransition(set);
            getWindow().setExitTransition(set);
        }

        super.onCreate(savedInstanceState);
        getSystemBarViewModel().setStatusBarLight(false);
        getSystemBarViewModel().setStatusBarColor(Color.BLACK);

        viewPager = findViewById(R.id.preview_viewpager);
        numView = findViewById(R.id.preview_num);
        //获取当前被点击的图片的url
        Intent intent = getIntent();
        final String currentUrl = intent.getStringExtra("current");
        final String qrcode = intent.getStringExtra("qrcode");
        //获取传过来的集合
        imageUrls = intent.getStringArrayListExtra("urls");
        //获取当前url的索引
        int currentItem = imageUrls.indexOf(currentUrl);
        // Starts at "1/N"; for a non-zero start index, setCurrentItem later fires onPageSelected
        // and corrects it.
        numView.setText(1 + "/" + imageUrls.size());

        // Every page fragment is created up front and held in this list, which the adapter serves
        // by index.
        final List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            fragments.add(PhotoFragment.newInstance(imageUrls.get(i), qrcode));
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Converts the zero-based page to one-based: with 5 URLs, selecting page 2 shows
                // "3/5".
                numView.setText(i + 1 + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Example: current URL at index 2 calls setCurrentItem(2); with -1 the pager stays on the
        // first image.
        if(currentItem != -1) {
            viewPager.setCurrentItem(currentItem);
        }

    }
    /**
     * <p> 获取一个打开PreviewImageActivity的页面的intent </p>
     */
    public static Intent makeIntent(Context context, List<String> images, String currentUrl, String qrcode) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        // Copied into an ArrayList because putStringArrayListExtra only accepts that type.
        intent.putStringArrayListExtra("urls", new ArrayList<>(images));
        intent.putExtra("current", currentUrl);
        intent.putExtra("qrcode", qrcode);
        return intent;
    }

}
