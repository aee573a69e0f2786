package messages

import com.zoomtaxis.passengerapp.R

import model.ErrorContent

/**
 * An error the screen explains no further than "something went wrong".
 */
class GenericErrorMessage : BannerData(titleResId = R.string.generic_error_title)
