/*
 * Hosts three pages that stay alive as long as the activity does. They are added once to one
 * container, and the bottom bar switches between them by hiding the current page and showing the
 * chosen one. mCurrent is the single record of which page is visible and which tab is marked.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.dialog.ListDrawerPopupView;
import flc.ast.fragment.FileManagementFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PicToolsFragment;

/**
 * The launcher. Its three pages share one container and are switched with show/hide from the
 * bottom bar, so a page coming back gets onHiddenChanged(false); the menu button opens the drawer.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * The index order matches switchPage: 0 is home, 1 picture tools and 2 file management.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new PicToolsFragment(), new FileManagementFragment()};
    /**
     * Starts at 0, so home is the page that initView leaves visible.
     */
    private int mCurrent;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Every page is added once; all but the first start hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            transaction.add(R.id.container, mFragments[i]);
            if (i != mCurrent) {
                transaction.hide(mFragments[i]);
            }
        }
        // All the setup goes in one commit, so the pages are added and hidden together.
        transaction.commit();
        // Marks the starting tab without needing a click.
        updateTabs();
        mDataBinding.ivMenu.setOnClickListener(this);
        mDataBinding.tvHome.setOnClickListener(this);
        mDataBinding.tvPicTools.setOnClickListener(this);
        mDataBinding.tvFileManagement.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMenu:
                new XPopup.Builder(mContext).asCustom(new ListDrawerPopupView(mContext)).show();
                break;
            case R.id.tvHome:
                switchPage(0);
                break;
            case R.id.tvPicTools:
                switchPage(1);
                break;
            case R.id.tvFileManagement:
                switchPage(2);
                break;
        }
    }

    private void switchPage(int index) {
        // Tapping the current tab does nothing, so no empty transaction is committed.
        if (index == mCurrent) {
            return;
        }
        // Hide and show go in one transaction, so the two pages swap together. The fragment
        // manager applies the commit later, not at this line.
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[mCurrent])
                .show(mFragments[index])
                .commit();
        // Updated before updateTabs so that the tab marks follow the new page.
        mCurrent = index;
        updateTabs();
    }

    private void updateTabs() {
        // Exactly one tab is selected at a time: the one whose index equals mCurrent.
        mDataBinding.tvHome.setSelected(mCurrent == 0);
        mDataBinding.tvPicTools.setSelected(mCurrent == 1);
        mDataBinding.tvFileManagement.setSelected(mCurrent == 2);
    }

    /**
     * Called by the drawer's clear-watermark row once the drawer is dismissed: the app goes to the
     * background, its screens kept as they are.
     */
    public void toBack() {
        moveTaskToBack(true);
    }
}
