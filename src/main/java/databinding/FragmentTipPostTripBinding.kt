package databinding

/** The binding the data-binding mapper builds for fragment_tip_post_trip. */
typealias FragmentTipPostTripBinding = app.binding.ComposeConstraintBinding
