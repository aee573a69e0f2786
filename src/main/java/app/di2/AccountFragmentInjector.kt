package app.di2

import app.userprofile.UserProfileFragment
import com.belronex.passengerapp.presentation.screens.favourites.editfavourite.EditFavouriteFragment
import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListFragment
import coupon.list.CouponListFragment
import profile.communicationlanguage.CommunicationLanguageFragment
import profile.useremail.EmailFragment
import renvonix.RenvoNixFragment

/**
 * The fragment component is cast to this type to inject the screens of the passenger's side
 * flows (coupons, profile, tips, favourites, payment methods).
 */
interface AccountFragmentInjector {
    fun injectCouponList(fragment: CouponListFragment)

    fun injectUserProfile(fragment: UserProfileFragment)

    fun injectCommunicationLanguage(fragment: CommunicationLanguageFragment)

    fun injectEmail(fragment: EmailFragment)

    fun injectRenvoNix(fragment: RenvoNixFragment)

    fun injectFavouritesList(fragment: FavouritesListFragment)

    fun injectEditFavourite(fragment: EditFavouriteFragment)
}
