/*
 * Feedback content that pairs the check icon with its validation string.
 */
package com.belronex.passengerapp.presentation.base

import com.zoomtaxis.passengerapp.R

object PairPayCodeValidationLoader : FeedbackContent(R.drawable.ic_check, R.string.pair_pay_code_validation_input)
