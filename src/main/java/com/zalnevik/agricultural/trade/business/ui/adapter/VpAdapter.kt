package com.zalnevik.agricultural.trade.business.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalnevik.agricultural.trade.business.bean.PageFgtBean

/**
 * Keeps the older setUserVisibleHint lifecycle. getItem returns the fragments held in the list, so
 * each page reuses the same instance.
 */
class VpAdapter(private val list: List<PageFgtBean>, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment {
        return list[position].fragment
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].title
    }
}
