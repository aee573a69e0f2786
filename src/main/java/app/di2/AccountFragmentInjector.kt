package app.di2

import app.userprofile.UserProfileFragment
import coupon.list.CouponListFragment

/**
 * The fragment component is cast to this type to inject the screens of the passenger's side
 * flows (coupons, profile, tips, favourites, payment methods).
 */
interface AccountFragmentInjector {
    fun injectCouponList(fragment: CouponListFragment)

    fun injectUserProfile(fragment: UserProfileFragment)
}
