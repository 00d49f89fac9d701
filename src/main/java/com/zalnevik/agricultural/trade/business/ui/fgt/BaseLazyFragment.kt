package com.zalnevik.agricultural.trade.business.ui.fgt

/**
 * Base for ViewPager pages (FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT, which reports
 * visibility through setUserVisibleHint). lazyLoad() runs once the page has its view and is
 * visible to the user, once per created view; the error view's retry runs it again.
 */
@Suppress("DEPRECATION")
abstract class BaseLazyFragment : BaseFgt() {

    private var loaded = false

    abstract fun lazyLoad()

    /**
     * Called by BaseFragment once the view exists and by the error view's retry.
     */
    override fun requestData() {
        if (userVisibleHint) {
            loaded = true
            lazyLoad()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !loaded && view != null) {
            requestData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }
}
